/*
 * Wraps one nested holder with a boxed valid flag. isValid returns null until setValid runs.
 */
package com.obraren.tools.bean;

public class OuterCommodityBean {
    public static class OuterCommodityIdToPackageListBean {
        private Boolean valid;

        public Boolean isValid() {
            return valid;
        }

        public void setValid(Boolean valid) {
            this.valid = valid;
        }
    }
}
