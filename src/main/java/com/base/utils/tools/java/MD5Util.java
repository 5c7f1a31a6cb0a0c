/*
 * Computes the MD5 digest of a string and renders it as 32 lowercase hex characters. Every method
 * first checks the shared $change hook and hands the call to it when one is set. The second
 * constructor, access$super, init$0 and init$1 send construction and Object super calls through
 * that same hook. The super$ methods give access$super a way to reach Object's own
 * implementations.
 */
package com.base.utils.tools.java;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * Static and volatile, so a hook set from any thread is seen by the next call; while it is
     * null, each method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 6886168140873467460L;

    public MD5Util() {
        init$0();
    }

    /**
     * 32-character lowercase hex MD5 of the string's default-charset bytes.
     */
    public static String getMd5Value32(String sSecret) {
        IncrementalChange change = MD5Util.$change;
        if (change != null) {
            return (String) change._access$dispatch("getMd5Value32.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{sSecret});
        }
        try {
            // MD5 always yields 16 bytes, so the loop below builds exactly 32 characters.
            MessageDigest bmd5 = MessageDigest.getInstance("MD5");
            // A null sSecret throws NullPointerException here, since only NoSuchAlgorithmException
            // is caught.
            bmd5.update(sSecret.getBytes());
            int i;
            StringBuffer buf = new StringBuffer();
            byte[] b = bmd5.digest();
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so a digest byte 0xF0 arrives as -16; adding 256 gives
                // 240, which prints as f0.
                i = b[offset];
                if (i < 0)
                    i += 256;
                // Values 0 to 15 print as one hex digit, so the leading zero keeps every byte at
                // two characters, e.g. 10 becomes 0a.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }

            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Callers get null only when the runtime offers no MD5 provider.
            return null;
        }
    }

    MD5Util(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    // Instant Run: dispatches a super call selected by the hash of its descriptor
    public static Object access$super(MD5Util util, String s, Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return util.super$toString();
                case -1554832987:
                    util.super$finalize();
                    return null;
                case -1021472056:
                    util.super$wait(((Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return util.super$getClass();
                case 1403628309: {
                    int hashCode = util.super$hashCode();
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = util.super$equals(os[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return util.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/base/utils/tools/java/MD5Util"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            // Asks the hook for constructor arguments, passing null for the instance and an empty
            // argument array; element 0 of the reply becomes the array handed to init$body once
            // this is stored in it.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/base/utils/tools/java/MD5Util;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            init$1(os, null);
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/base/utils/tools/java/MD5Util;[Ljava/lang/Object;)V", os1);
            return;
        }
    }

    // Instant Run: picks the constructor by the hash of its descriptor in os[1]
    private void init$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        int hashCode = s.hashCode();
        // Two descriptor hashes are accepted: 213436668 re-runs init$0, -1968665286 returns with
        // nothing more done, and any other throws.
        if (hashCode != -1968665286) {
            if (hashCode != 213436668) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/base/utils/tools/java/MD5Util"));
            }
            init$0();
            return;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ method exposes one Object method so access$super can call the superclass
     * version.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
