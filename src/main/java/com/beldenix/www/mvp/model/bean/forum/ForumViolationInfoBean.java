/*
 * Read-only data for the penalty page: the full and short rule texts, the current user's nickname,
 * head picture and description, and a nested record of that user's violation.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;

/**
 * 小黑屋: 规则和当前用户的违规记录
 */
public class ForumViolationInfoBean implements Serializable {
    private String rule;
    private String shortRule;
    private String nickname;
    private String headPic;
    private String description;
    /**
     * Stays null unless the data fills it, so check it before reading reason, punish or
     * expireTime.
     */
    private PersonalViolationRecordBean personalViolationRecord;

    public String getRule() {
        return rule;
    }

    public String getShortRule() {
        return shortRule;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDescription() {
        return description;
    }

    public PersonalViolationRecordBean getPersonalViolationRecord() {
        return personalViolationRecord;
    }

    public static class PersonalViolationRecordBean implements Serializable {
        private String reason;
        private String punish;
        /**
         * expireTime is kept as raw text, so any date handling is left to the caller.
         */
        private String expireTime;

        public String getReason() {
            return reason;
        }

        public String getPunish() {
            return punish;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
