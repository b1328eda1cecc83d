package com.airbnb.epoxy;

/** Epoxy's Carousel.Padding under its shortened name: padding in pixels around and between a carousel's items. */
public class k_2 extends Carousel.Padding {
    public k_2(int left, int top, int right, int bottom, int itemSpacing) {
        super(left, top, right, bottom, itemSpacing);
    }
}
