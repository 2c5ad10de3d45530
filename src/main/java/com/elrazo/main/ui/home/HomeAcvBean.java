/*
 * Holds the advert response that Gson parses: four groups of adverts under the JSON keys "1" to
 * "4", on top of whatever BaseResponse carries. Only the first two groups have typed elements.
 * PrimaryAdvertBean and SecondaryAdvertBean declare the same seven string fields, and each field
 * reads the JSON key that has the same name. AdvertiseDialog reads the id and materialName of the
 * primary entries for its click analytics.
 */
package com.elrazo.main.ui.home;

import com.google.gson.annotations.SerializedName;
import com.elrazo.base.BaseResponse;

import java.util.List;

public class HomeAcvBean extends BaseResponse {

    /**
     * The numeric JSON keys are mapped to readable field names here. Renaming a field is safe, but
     * changing one of these annotation values changes which group is read.
     */
    @SerializedName("1")
    private List<PrimaryAdvertBean> primaryAdverts;
    @SerializedName("2")
    private List<SecondaryAdvertBean> secondaryAdverts;
    /**
     * These two groups are declared with a wildcard, so no bean type is given for their elements
     * and callers must inspect each entry themselves.
     */
    @SerializedName("3")
    private List<?> tertiaryAdverts;
    @SerializedName("4")
    private List<?> quaternaryAdverts;

    /**
     * This returns null when the response has no "1" key, because Gson leaves a field unset when
     * its key is absent.
     */
    public List<PrimaryAdvertBean> getPrimaryAdverts() {
        return primaryAdverts;
    }

    public void setPrimaryAdverts(List<PrimaryAdvertBean> primaryAdverts) {
        this.primaryAdverts = primaryAdverts;
    }

    public List<SecondaryAdvertBean> getSecondaryAdverts() {
        return secondaryAdverts;
    }

    public void setSecondaryAdverts(List<SecondaryAdvertBean> secondaryAdverts) {
        this.secondaryAdverts = secondaryAdverts;
    }

    public List<?> getTertiaryAdverts() {
        return tertiaryAdverts;
    }

    public void setTertiaryAdverts(List<?> tertiaryAdverts) {
        this.tertiaryAdverts = tertiaryAdverts;
    }

    public List<?> getQuaternaryAdverts() {
        return quaternaryAdverts;
    }

    public void setQuaternaryAdverts(List<?> quaternaryAdverts) {
        this.quaternaryAdverts = quaternaryAdverts;
    }

    /**
     * These fields have no SerializedName, so each one binds to the JSON key of the same name, for
     * example jumpLink. A renamed field stops being filled and stays null.
     */
    public static class PrimaryAdvertBean {

        private String id;
        private String jumpLink;
        private String jumpTitle;
        private String mainTitle;
        private String materialName;
        private String materialUrl;
        private String subTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public void setJumpTitle(String jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    /**
     * The fields match PrimaryAdvertBean, but this is a separate class, so a list of one type
     * cannot be passed where the other is expected, for example to AdvertiseDialog.setAdverData.
     */
    public static class SecondaryAdvertBean {

        private String id;
        private String jumpLink;
        private String jumpTitle;
        private String mainTitle;
        private String materialName;
        private String materialUrl;
        private String subTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public void setJumpTitle(String jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
