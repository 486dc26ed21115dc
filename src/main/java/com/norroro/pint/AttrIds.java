package com.norroro.pint;

/**
 * Attribute ids of a styleable.
 */
public final class AttrIds {

    /**
     * The order must match the styleable's index constants; reordering changes which value each
     * index reads.
     */
    public static final int[] attrIds = new int[]{
            16842976,
            16843049,
            16843685,
            2130968823
    };
}
