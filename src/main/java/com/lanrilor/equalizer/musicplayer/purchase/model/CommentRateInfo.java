/*
 * Mutable record of one review: reviewer name, comment text and star count, read by
 * CommentRateAdapter to fill a row. Fields are public as well as exposed through getters and
 * setters, and rateStar has no range check.
 */
package com.lanrilor.equalizer.musicplayer.purchase.model;

public class CommentRateInfo {

    public String user;
    public String comment;
    public int rateStar;

    public CommentRateInfo(String user, String comment, int rateStar) {
        this.user = user;
        this.comment = comment;
        this.rateStar = rateStar;
    }

    public String getComment() {
        return comment;
    }

    public int getRateStar() {
        return rateStar;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRateStar(int rateStar) {
        this.rateStar = rateStar;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
