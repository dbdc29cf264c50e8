package app.transport;

public final class AttrIds{

    /** attribute resource ids of a styleable */
    public static final int[] ATTRS = {2130968613, 2130968857, 2130969512};
}
