/*
 * Holds one process-wide image loader bound to the application context and loads a source into an
 * ImageView through Glide, with fixed placeholder and error images. getInstance creates the
 * instance lazily on its first call and returns that same instance afterwards. The constructor
 * runs init$0, which stores only getApplicationContext(). Each guarded method first checks the
 * static $change hook and, when the hook is set, passes the call to it by method signature instead
 * of running its own body. init$1 and access$super handle the hook's constructor selection and its
 * super calls.
 */
package com.frame.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.base.resource.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideManager {
    /**
     * When non-null, each guarded method sends its arguments to this hook as an Object array, with
     * this first for instance methods.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 5442228220672023401L;
    private Context mContext;
    /**
     * Set by getInstance on the first call and never cleared.
     */
    private static GlideManager glideManager;

    public GlideManager(Context context) {
        init$0(context);
    }

    public static GlideManager getInstance(Context context) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (GlideManager) incrementalChange._access$dispatch("getInstance.(Landroid/content/Context;)Lcom/frame/base/glide/GlideManager;", new Object[]{context});
        } else {
            // Only the first call's context matters: calling with activity A and then activity B
            // returns the manager that was built from A's application context.
            if (glideManager == null) {
                glideManager = new GlideManager(context);
            }
            return glideManager;
        }
    }

    public void loadImage(Object path, ImageView imageView) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("loadImage.(Ljava/lang/Object;Landroid/widget/ImageView;)V", new Object[]{this, path, imageView});
        } else {
            // With the memory cache skipped, each call reads from the disk cache or from the
            // source. The placeholder shows until then, and the error image is shown if the load
            // fails.
            Glide.with(mContext)
                .load(path)
                .placeholder(R.mipmap.glide_icon_placeholder)
                .error(R.mipmap.glide_icon_error)
                .skipMemoryCache(true)   // 不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)   // 缓存多尺寸
                .into(imageView);
        }
    }

    /**
     * The hook calls this constructor with a signature name in args[1]; init$1 then decides
     * whether the Context body runs.
     */
    GlideManager(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    // Dispatches a hot-swapped call to the matching Object super method by its hash code
    public static Object access$super(GlideManager manager, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return manager.super$toString();
                case -1554832987:
                    manager.super$finalize();
                    return null;
                case -1021472056:
                    manager.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return manager.super$getClass();
                case 1403628309: {
                    int hashCode = manager.super$hashCode();
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = manager.super$equals(args[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return manager.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/frame/base/glide/GlideManager"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(Context context) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // init$args runs before the instance is usable, so null stands in for this. The first
            // element of the returned array becomes the argument array for init$body.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/frame/base/glide/GlideManager;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            // init$body needs the real instance in slot 0, and that instance exists only at this
            // point.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/frame/base/glide/GlideManager;Landroid/content/Context;[Ljava/lang/Object;)V",
                    bodyArgs);
            return;
        }
        // The singleton keeps the application context, not the caller's context, so it holds no
        // reference to whatever was passed. A null context throws NullPointerException here.
        mContext = context.getApplicationContext();
    }

    // Picks the constructor to run from the hash code of its signature
    private void init$1(Object[] args, InstantReloadException exception) {
        String name = (String) args[1];
        // Two signature hashes are accepted. One runs init$0 with args[2] as the Context; the
        // other returns without setting mContext. Any other hash throws.
        int hashCode = name.hashCode();
        if (hashCode != -1970693823) {
            if (hashCode != -1968665286) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/frame/base/glide/GlideManager"));
            }
            return;
        }
        // args[2] must be a Context, or the cast throws ClassCastException.
        init$0((Context) args[2]);
    }

    /**
     * The cast to T is unchecked, so the thrown Throwable passes through as it is, even when it is
     * a checked exception that access$super does not declare.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
