/*
 * Mutable holder for three fixed banner slots, each with an active flag and a position. The
 * no-argument constructor starts all slots inactive at position -1; the other takes all six values
 * at once. Setters change one field at a time, with no check that positions are distinct,
 * non-negative or tied to their flag.
 */
package com.oblera.android.rocket.features.advertising;

/**
 * Which of the banners shown in a list are active, and at which positions.
 */
public class InListDisplayBannersParams {

    private boolean isBannerOneActive;
    private boolean isBannerTwoActive;
    private boolean isBannerThreeActive;
    private int bannerOnePosition;
    private int bannerTwoPosition;
    private int bannerThreePosition;

    /**
     * -1 can match no list index, since indices start at 0.
     */
    public InListDisplayBannersParams() {
        this.isBannerOneActive = false;
        this.isBannerTwoActive = false;
        this.isBannerThreeActive = false;
        this.bannerOnePosition = -1;
        this.bannerTwoPosition = -1;
        this.bannerThreePosition = -1;
    }

    /**
     * Takes the three flags first, then the three positions in the same slot order; values are
     * stored unchecked.
     */
    public InListDisplayBannersParams(boolean isBannerOneActive, boolean isBannerTwoActive,
            boolean isBannerThreeActive, int bannerOnePosition, int bannerTwoPosition,
            int bannerThreePosition) {
        this.isBannerOneActive = isBannerOneActive;
        this.isBannerTwoActive = isBannerTwoActive;
        this.isBannerThreeActive = isBannerThreeActive;
        this.bannerOnePosition = bannerOnePosition;
        this.bannerTwoPosition = bannerTwoPosition;
        this.bannerThreePosition = bannerThreePosition;
    }

    public boolean isBannerOneActive() {
        return isBannerOneActive;
    }

    public boolean isBannerTwoActive() {
        return isBannerTwoActive;
    }

    public boolean isBannerThreeActive() {
        return isBannerThreeActive;
    }

    public int getBannerOnePosition() {
        return bannerOnePosition;
    }

    public int getBannerTwoPosition() {
        return bannerTwoPosition;
    }

    public int getBannerThreePosition() {
        return bannerThreePosition;
    }

    /**
     * Flag and position are independent, so an inactive slot can keep a position and an active one
     * can keep -1.
     */
    public void setBannerOneActive(boolean bannerOneActive) {
        isBannerOneActive = bannerOneActive;
    }

    public void setBannerTwoActive(boolean bannerTwoActive) {
        isBannerTwoActive = bannerTwoActive;
    }

    public void setBannerThreeActive(boolean bannerThreeActive) {
        isBannerThreeActive = bannerThreeActive;
    }

    public void setBannerOnePosition(int bannerOnePosition) {
        this.bannerOnePosition = bannerOnePosition;
    }

    public void setBannerTwoPosition(int bannerTwoPosition) {
        this.bannerTwoPosition = bannerTwoPosition;
    }

    public void setBannerThreePosition(int bannerThreePosition) {
        this.bannerThreePosition = bannerThreePosition;
    }
}
