/*
 * Serializable container that holds no fields of its own; its nested ListBean carries one animal
 * name with its vote count and a rate as a double.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 投票开奖记录
 */
public class VoteRecordBean implements Serializable {
    public static class ListBean implements Serializable {
        private String animalName;
        private int voteCount;
        private double rate;

        public String getAnimalName() {
            return animalName;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public double getRate() {
            return rate;
        }
    }
}
