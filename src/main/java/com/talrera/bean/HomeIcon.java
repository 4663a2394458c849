/*
 * Models a response of code, msg and a Data block holding a list of HomeIcons entries. Each entry
 * mixes data fields, such as ids, names, picture strings, a url and int fields, with an isSelect
 * flag that callers toggle through setSelect. All types are mutable holders with no logic, and
 * every field is null, 0 or false until set.
 */
package com.talrera.bean;

import java.util.List;

public class HomeIcon {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        /**
         * Null until setHomeIcons is called, and held by reference.
         */
        private List<HomeIcons> homeIcons;

        public List<HomeIcons> getHomeIcons() {
            return homeIcons;
        }

        public void setHomeIcons(List<HomeIcons> homeIcons) {
            this.homeIcons = homeIcons;
        }

        public static class HomeIcons {

            /**
             * id is a String and icon is an int. They are separate fields, and nothing links them.
             */
            private String id;
            private int groupType;
            private String groupId;
            private String iconName;
            private String iconPic;
            private int icon;
            private String url;
            private String groupName;
            /**
             * Separate from iconPic, and nothing here picks between the two.
             */
            private String iconPicNew;
            private int showStyle;
            /**
             * Its accessors are isSelect and setSelect. The setter's parameter is named select, so
             * the plain assignment needs no this prefix.
             */
            private boolean isSelect;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public int getGroupType() {
                return groupType;
            }

            public int getIcon() {
                return icon;
            }

            public String getIconName() {
                return iconName;
            }

            public String getIconPic() {
                return iconPic;
            }

            public String getIconPicNew() {
                return iconPicNew;
            }

            public String getId() {
                return id;
            }

            public int getShowStyle() {
                return showStyle;
            }

            public String getUrl() {
                return url;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setGroupType(int groupType) {
                this.groupType = groupType;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setIconName(String iconName) {
                this.iconName = iconName;
            }

            public void setIconPic(String iconPic) {
                this.iconPic = iconPic;
            }

            public void setIconPicNew(String iconPicNew) {
                this.iconPicNew = iconPicNew;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setShowStyle(int showStyle) {
                this.showStyle = showStyle;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
