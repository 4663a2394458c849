/*
 * Response wrapper extending BaseBean whose data holds a reservation count and a reservation flag,
 * both kept as strings; it has only getters and setters.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class ReserveBaseInfo extends BaseBean {

    private ReserveInfo data;

    public ReserveInfo getData() {
        return data;
    }

    public void setData(ReserveInfo data) {
        this.data = data;
    }

    /**
     * This inner class is non-static, so each instance is tied to an enclosing ReserveBaseInfo.
     */
    public class ReserveInfo implements Serializable {

        private String count;
        private String isReserve;

        public String getCount() {
            return count;
        }

        public String getIsReserve() {
            return isReserve;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }
    }

}
