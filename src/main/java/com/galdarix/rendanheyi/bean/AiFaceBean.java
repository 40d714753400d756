/*
 * Models the face comparison answer: the fields inherited from ResponseBean plus one InfoBean for
 * the matched person.
 */
package com.galdarix.rendanheyi.bean;

/**
 * Result of the AI face comparison (api/compareAliYun); the recognised person sits under "info".
 */
public class AiFaceBean extends ResponseBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Four strings about the person: name, nationality, partisan and a free-text description. Each
     * is kept exactly as received, with no parsing or checks, and stays null until set.
     */
    public static class InfoBean {
        private String personName;
        private String nationality;
        private String partisan;
        private String description;

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getPartisan() {
            return partisan;
        }

        public void setPartisan(String partisan) {
            this.partisan = partisan;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
