/*
 * Maps one page of the bill; isMore() is the only sign of a further page, so paging stops once it
 * is false.
 */
package com.talrera.bean;

import java.util.List;

/**
 * One page of the golden-bean bill; more tells whether another page exists.
 */
public class BeansEntity {
    private List<History> history;
    private boolean more;

    public List<History> getHistory() {
        return history;
    }

    public boolean isMore() {
        return more;
    }

    /**
     * One bill row; number is signed text ("-5" is a deduction), time is in seconds.
     */
    public static class History {
        private String desc;
        /**
         * Kept as text so the sign arrives as sent; parse it before adding, e.g. "-5" gives -5.
         */
        private String number;
        /**
         * Seconds: multiply by 1000 for a java.util.Date, so 60 becomes 60000 milliseconds.
         */
        private long time;

        public String getDesc() {
            return desc;
        }

        public String getNumber() {
            return number;
        }

        public long getTime() {
            return time;
        }
    }
}
