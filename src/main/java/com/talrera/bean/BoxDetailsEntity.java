/*
 * Groups one box's data: the HomeBoxListEntity in boxPo, an int boxNum, and a list of grade
 * entries, each a BoxGradeRelatePosBean of four strings. The setters store the given references as
 * they are, so a list passed in stays shared with the caller.
 */
package com.talrera.bean;

import java.util.List;

public class BoxDetailsEntity {
    private List<BoxGradeRelatePosBean> boxGradeRelatePos;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int boxNum;
    private HomeBoxListEntity boxPo;

    public List<BoxGradeRelatePosBean> getBoxGradeRelatePos() {
        return boxGradeRelatePos;
    }

    public int getBoxNum() {
        return boxNum;
    }

    public HomeBoxListEntity getBoxPo() {
        return boxPo;
    }

    public void setBoxGradeRelatePos(List<BoxGradeRelatePosBean> boxGradeRelatePos) {
        this.boxGradeRelatePos = boxGradeRelatePos;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public void setBoxPo(HomeBoxListEntity boxPo) {
        this.boxPo = boxPo;
    }

    /**
     * One grade entry; all four values, including gradePic and showG, are kept as strings with no
     * parsing or checks.
     */
    public static class BoxGradeRelatePosBean {
        private String grade;
        private String gradeName;
        private String gradePic;
        private String showG;

        public String getGrade() {
            return grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradePic() {
            return gradePic;
        }

        public String getShowG() {
            return showG;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradePic(String gradePic) {
            this.gradePic = gradePic;
        }

        public void setShowG(String showG) {
            this.showG = showG;
        }
    }
}
