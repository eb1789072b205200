/*
 * Holds one user's profile and account snapshot as plain mutable fields, each with its own getter
 * and setter, plus a nested Advert record. No method reads another field or computes anything, so
 * each value is exactly what the last setter stored. Three fields have explicit initialisers, and
 * only exchangeRatio differs from the Java default. Two setters, setBandCg and setPlatformUrl,
 * return the bean for chaining, while the others return void.
 */
package com.beldenix.www.mvp.model.bean;

public class MineBean {

    /**
     * Kept as a raw int code with no constant or range check in this class; a bean built without
     * it reads 0, so an unset status looks the same as a real 0.
     */
    private int professionalStatus;
    private int changeNicknameCount;
    private int activityCount;
    private int userId;
    private int noticeCount;
    private int fansCount;
    /**
     * The only money value held as a double, which means amounts are binary approximations. For
     * example, adding 0.1 three times gives 0.30000000000000004, not 0.3.
     */
    private double availableAmount;
    private String headPic;
    private String mobile;
    /**
     * Stored separately from concernCount below; nothing keeps the two in step.
     */
    private int concern;
    private int agent;
    /**
     * Kept as text, as is moneyBalance. Callers must parse before doing arithmetic, because text
     * order differs from numeric order: "9.5" sorts after "10.0".
     */
    private String depositBalance;
    private String inviteCode;
    private String nickname;
    private String platformName;
    private String wechatNickname;
    private String platformAccountNo;
    private String moneyBalance;
    /**
     * Holds an instance of the non-static inner class Advert; null when no advert was stored.
     */
    private Advert advert;
    private String platformUrl;
    private String userLevelName;
    /**
     * userLevel and userLevelName are set independently, so nothing guarantees a level number
     * matches its name.
     */
    private int userLevel;
    /**
     * platformId, platformName, platformUrl and platformAccountNo are stored side by side and are
     * never checked against each other.
     */
    private int platformId;

    /**
     * This counter and those below are plain ints with no bounds or sign check; any counter never
     * set reads 0.
     */
    private int deBindingAccountCount;
    private int monthInviteCount;
    private int dayInviteCount;
    private int monthAvailableInviteCount;

    private int collectCount;
    private int publishCount;
    private int concernCount;
    private int thumbUpEdCount;

    /**
     * These flags' field names start with "is". Accessor-based introspection therefore sees
     * properties named setPassword, bandCard and bandCg, while field-based mapping sees
     * isSetPassword, isBandCard and isBandCg. Renaming either side can change which key a mapper
     * uses.
     */
    private boolean isSetPassword;
    private boolean isBandCard;
    /**
     * Explicitly 0, the same as the default, so a bean filled with no data reports a minimum of 0.
     */
    private double exchangeMinAmount = 0;
    private String qrCodePath;
    /**
     * Starts at 1 rather than 0, so a bean whose ratio was never set still holds a non-zero value.
     * For example, an int division of 100 by it yields 100 instead of throwing
     * ArithmeticException.
     */
    private int exchangeRatio = 1;
    /**
     * Explicit false matches the default.
     */
    private boolean isBandCg = false;

    public int getProfessionalStatus() {
        return professionalStatus;
    }

    public void setProfessionalStatus(int professionalStatus) {
        this.professionalStatus = professionalStatus;
    }

    public String getDepositBalance() {
        return depositBalance;
    }

    public void setDepositBalance(String depositBalance) {
        this.depositBalance = depositBalance;
    }

    public boolean isBandCg() {
        return isBandCg;
    }

    /**
     * Returns this so calls can be chained, e.g. bean.setBandCg(true).setPlatformUrl(url). Most
     * other setters here return void and end a chain.
     */
    public MineBean setBandCg(boolean bandCg) {
        isBandCg = bandCg;
        return this;
    }

    public int getExchangeRatio() {
        return exchangeRatio;
    }

    public void setExchangeRatio(int exchangeRatio) {
        this.exchangeRatio = exchangeRatio;
    }

    public boolean isBandCard() {
        return isBandCard;
    }

    public void setBandCard(boolean bandCard) {
        isBandCard = bandCard;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    /**
     * Named setSetPassword because the property name left after dropping "is" from isSetPassword()
     * is setPassword.
     */
    public void setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public void setMoneyBalance(String moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    public double getExchangeMinAmount() {
        return exchangeMinAmount;
    }

    public void setExchangeMinAmount(double exchangeMinAmount) {
        this.exchangeMinAmount = exchangeMinAmount;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    /**
     * Chainable in the same way as setBandCg.
     */
    public MineBean setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
        return this;
    }

    public int getAgent() {
        return agent;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(int publishCount) {
        this.publishCount = publishCount;
    }

    public int getThumbUpEdCount() {
        return thumbUpEdCount;
    }

    public void setThumbUpEdCount(int thumbUpEdCount) {
        this.thumbUpEdCount = thumbUpEdCount;
    }


    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }

    public void setDeBindingAccountCount(int deBindingAccountCount) {
        this.deBindingAccountCount = deBindingAccountCount;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public Advert getAdvert() {
        return advert;
    }

    public void setAdvert(Advert advert) {
        this.advert = advert;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getChangeNicknameCount() {
        return changeNicknameCount;
    }

    public void setChangeNicknameCount(int changeNicknameCount) {
        this.changeNicknameCount = changeNicknameCount;
    }


    public String getPlatformAccountNo() {
        return platformAccountNo;
    }

    public void setPlatformAccountNo(String platformAccountNo) {
        this.platformAccountNo = platformAccountNo;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getMonthAvailableInviteCount() {
        return monthAvailableInviteCount;
    }

    public void setMonthAvailableInviteCount(int monthAvailableInviteCount) {
        this.monthAvailableInviteCount = monthAvailableInviteCount;
    }

    public int getDayInviteCount() {
        return dayInviteCount;
    }

    public void setDayInviteCount(int dayInviteCount) {
        this.dayInviteCount = dayInviteCount;
    }

    public int getMonthInviteCount() {
        return monthInviteCount;
    }

    public void setMonthInviteCount(int monthInviteCount) {
        this.monthInviteCount = monthInviteCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public void setConcernCount(int concernCount) {
        this.concernCount = concernCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }


    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }


    /**
     * Returns the double as stored, with no rounding to any number of decimal places.
     */
    public double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }


    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing MineBean, as in mine.new
     * Advert(). Its fields are stored as given, with no validation.
     */
    public class Advert {

        /**
         * Width and height are ints with no unit or range enforced here and read 0 when unset. An
         * int height / width on an advert without width would throw ArithmeticException.
         */
        private int width;
        private String imgPath;
        /**
         * Stored as given; nothing in this class orders adverts by it.
         */
        private int sort;
        private int id;
        private String name;
        private int height;
        private String url;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }


}
