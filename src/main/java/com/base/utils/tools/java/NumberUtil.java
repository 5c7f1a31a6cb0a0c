/*
 * Turns numbers into display strings: ints split around the ten-thousands unit 万, doubles with
 * exactly two decimals, ints zero-padded to two to five digits, and floats rounded to one decimal.
 * Every static method first checks the shared $change hook and returns the hook's result when one
 * is set; otherwise it formats directly. The constructors, access$super, init$0 and init$1 send
 * construction and Object super calls through that same hook.
 */
package com.base.utils.tools.java;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * 数量处理样式
 *
 */
public class NumberUtil {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 4429190390220846195L;

    public NumberUtil() {
        init$0();
    }

    /**
     * 大数字处理，大于9999的部分 用*万*000格式
     */
    public static String formatWan(int targetInt, boolean isNeedNewLine) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return (String) change._access$dispatch("formatWan.(IZ)Ljava/lang/String;", new Object[]{targetInt, isNeedNewLine});
        }

        // Above 9999, the decimal text is split before its last four digits. For 123456, wanPart
        // is 12 and mod is 3456, giving 12万3456, or 12万 then a newline then 3456 when
        // isNeedNewLine is true.
        if (targetInt > 9999) {
            String wanPart = String.valueOf(targetInt);
            wanPart=wanPart.substring(0,wanPart.length()-4);
            // mod is a substring, not an arithmetic remainder, so it keeps leading zeros: 50007
            // gives 5万0007.
            String mod = String.valueOf(targetInt).substring(String.valueOf(targetInt).length()-4);
            if(isNeedNewLine){
                return wanPart+"万\n"+mod;
            }else {
                return wanPart+"万"+mod;
            }
        }else if(targetInt>-1&&targetInt<=9999){//如果都是四位数则正常显示
            return String.valueOf(targetInt);
        }else if(targetInt<=-1&&targetInt>=-9999){//负数如果都是四位数则正常显示
            return String.valueOf(targetInt);
        }else {
            // Below -9999 the split works on the absolute value and the minus sign is added in
            // front, so -123456 gives -12万3456.
            String wanPart = String.valueOf(Math.abs(targetInt));//负数的情况下，需要加个负号
            wanPart=wanPart.substring(0,wanPart.length()-4);
            String mod = String.valueOf(Math.abs(targetInt)).substring(String.valueOf(Math.abs(targetInt)).length()-4);
            if(isNeedNewLine){
                return "-"+wanPart+"万\n"+mod;
            }else {
                return "-"+wanPart+"万"+mod;
            }

        }
    }

    /**
     * double data formatter
     */
    public static String formatDouble(double targetDouble) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return (String) change._access$dispatch("formatDouble.(D)Ljava/lang/String;", new Object[]{targetDouble});
        }
        // The pattern forces exactly two decimals and at least one integer digit, with no grouping
        // separators: 0.5 gives 0.50 and 3 gives 3.00. DecimalFormat rounds HALF_EVEN by default
        // and uses the default locale's decimal separator.
        DecimalFormat formatter = new DecimalFormat("#########0.00");
        return formatter.format(targetDouble);
    }

    /**
     * 02
     */
    public static String formatInt00(int targetInt) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return (String) change._access$dispatch("formatInt00.(I)Ljava/lang/String;", new Object[]{targetInt});
        }
        // Pads to at least two digits without cutting longer values: 7 gives 07, 123 stays 123,
        // and -7 gives -07.
        Format formatter = new DecimalFormat("00");
        return formatter.format(targetInt);
    }

    /**
     * 000
     */
    public static String formatInt000(int targetInt) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return (String) change._access$dispatch("formatInt000.(I)Ljava/lang/String;", new Object[]{targetInt});
        }
        // Same padding at three digits: 5 gives 005, 1234 stays 1234.
        Format formatter = new DecimalFormat("000");
        return formatter.format(targetInt);
    }

    /**
     * 0000
     */
    public static String formatInt0000(int targetInt) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return (String) change._access$dispatch("formatInt0000.(I)Ljava/lang/String;", new Object[]{targetInt});
        }
        // Four-digit padding: 42 gives 0042.
        Format formatter = new DecimalFormat("0000");
        return formatter.format(targetInt);
    }

    /**
     * 00000
     */
    public static String formatInt00000(int targetInt) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return (String) change._access$dispatch("formatInt00000.(I)Ljava/lang/String;", new Object[]{targetInt});
        }
        // Five-digit padding: 42 gives 00042.
        Format formatter = new DecimalFormat("00000");
        return formatter.format(targetInt);
    }

    /**
     * 保留1位小数
     */
    public static float formatFloat1(float targetFloat) {
        IncrementalChange change = NumberUtil.$change;
        if (change != null) {
            return ((Number) change._access$dispatch("formatFloat1.(F)F", new Object[]{targetFloat})).floatValue();
        }
        // Rounds half up, applied to the float's exact binary value rather than its printed
        // decimal. For example, 2.25f is exact and gives 2.3, and -2.25f
        // gives -2.3. Converting back to float means the result is the nearest float to one
        // decimal, not an exact decimal.
        return new BigDecimal(targetFloat).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    NumberUtil(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    // Instant Run: dispatches a super call selected by the hash of its descriptor
    public static Object access$super(NumberUtil util, String s, Object... os) {
        try {
            // The switch keys on the descriptor's hashCode, so each case matches one Object
            // method; anything else throws InstantReloadException naming the string and its hash.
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
                    // The int and boolean results are boxed because access$super returns Object.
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
                            s, Integer.valueOf(s.hashCode()), "com/base/utils/tools/java/NumberUtil"));
            }
        } catch (Throwable undeclared$) {
            // A throwable from a super call, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            // Asks the hook for constructor arguments; element 0 of the reply is the array passed
            // to init$body, with this placed in its first slot after init$1 runs.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/base/utils/tools/java/NumberUtil;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            init$1(os, null);
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/base/utils/tools/java/NumberUtil;[Ljava/lang/Object;)V", os1);
            return;
        }
    }

    // Instant Run: picks the constructor by the hash of its descriptor in os[1]
    private void init$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        int hashCode = s.hashCode();
        // Two descriptor hashes are accepted: -1251142627 re-runs init$0, -1968665286 returns with
        // nothing more done, and any other throws.
        if (hashCode != -1968665286) {
            if (hashCode != -1251142627) {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/base/utils/tools/java/NumberUtil"));
            }
            init$0();
            return;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is.
        throw (T) thrown;
    }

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
