package com.velnevia.talks.activity.friends.even;

/**
 * Posted when a dynamic card is swiped past its pictures; from is the tab it came from.
 */
public class SlideEven {
    private int from;

    /**
     * from is stored as given; no range is checked.
     */
    public SlideEven(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }
}
