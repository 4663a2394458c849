/*
 * Holds only the nested Data type; its fields are read through getters and never set by the app.
 */
package com.talrera.bean;

/**
 * Reply of getLotteryInfo; Data is the prize shown in the lottery dialog.
 */
public class GetLotteryDialogInfo {

    /**
     * grade is the prize rank 1 to 5; productType 0 is goods with a picture, 1 to 4 other prizes.
     */
    public static class Data {
        /**
         * Kept as sent; nothing here checks that it lies in 1 to 5.
         */
        private int grade;
        private int productType;
        private String pic;
        private String desc;
        /**
         * How many of the prize are given; 0 if the reply leaves it out.
         */
        private int count;

        public int getGrade() {
            return grade;
        }

        public int getProductType() {
            return productType;
        }

        public String getPic() {
            return pic;
        }

        public String getDesc() {
            return desc;
        }

        public int getCount() {
            return count;
        }
    }
}
