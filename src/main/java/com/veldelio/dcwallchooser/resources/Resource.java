/*
 * Holds fixed lookup tables that link wallpaper categories to Android drawable resource ids. Each
 * category index picks a title, a category icon, a full-size image array and a thumbnail array.
 * All four are read by the same index, and within a category the full-size and thumbnail arrays
 * are read by the same image position. The arrays are public, static and mutable, so any write to
 * them is seen by every caller.
 */
package com.veldelio.dcwallchooser.resources;

import com.veldelio.dcwallchooser.R;

/**
 * Only nested static holders; nothing here is meant to be instantiated for state.
 */
public class Resource {

    public static class StringResource {
        /**
         * Index order sets the category numbering that gridIds, gridResources and
         * gridResourcesthumb follow, so all four must keep six entries in the same order. For
         * example, index 2 gives "Natural", gridIds[2] and gridNatural.
         */
        public static String[] gridTitles = {"Misc", "Material", "Natural", "Landscape", "Vertical with bar", "Horizontal with bar"};
    }

    public static class ImageResource {
        /**
         * Category icon per gridTitles index.
         */
        public static int[] gridIds = {R.drawable.category0,
                R.drawable.category1,
                R.drawable.category2,
                R.drawable.category3,
                R.drawable.category4,
                R.drawable.category5};

        /**
         * Full-size images for category 0. Each full-size array pairs by position with the array
         * whose name adds a trailing 2. For example, gridSimple[3] shows as gridSimple2[3].
         * Adding, removing or reordering an entry in one array of a pair needs the same change in
         * the other, or the thumbnail and the image it opens will no longer match.
         */
        public static int[] gridSimple = {R.drawable.abstract01,
                R.drawable.abstract02,
                R.drawable.abstract03,
                R.drawable.abstract04,
                R.drawable.abstract05,
                R.drawable.abstract06,
                R.drawable.abstract07,
                R.drawable.abstract08};

        /**
         * Thumbnails use the _th variant of each full-size drawable, in the same order.
         */
        public static int[] gridSimple2 = {R.drawable.abstract01_th,
                R.drawable.abstract02_th,
                R.drawable.abstract03_th,
                R.drawable.abstract04_th,
                R.drawable.abstract05_th,
                R.drawable.abstract06_th,
                R.drawable.abstract07_th,
                R.drawable.abstract08_th};

        public static int[] gridMaterial = {R.drawable.material01,
                R.drawable.material02,
                R.drawable.material03,
                R.drawable.jeans01,
                R.drawable.jeans02,
                R.drawable.jeans03,
                R.drawable.carbon01,
                R.drawable.paper01};

        public static int[] gridMaterial2 = {R.drawable.material01_th,
                R.drawable.material02_th,
                R.drawable.material03_th,
                R.drawable.jeans01_th,
                R.drawable.jeans02_th,
                R.drawable.jeans03_th,
                R.drawable.carbon01_th,
                R.drawable.paper01_th};

        /**
         * The leather entries start at 04 and wrap to 01–03 before the wood entries. Position
         * alone decides the pairing, so gridNatural2 follows this exact sequence; there are 15
         * entries.
         */
        public static int[] gridNatural = {R.drawable.leather04,
                R.drawable.leather05,
                R.drawable.leather06,
                R.drawable.leather07,
                R.drawable.leather08,
                R.drawable.leather09,
                R.drawable.leather10,
                R.drawable.leather01,
                R.drawable.leather02,
                R.drawable.leather03,
                R.drawable.wood01,
                R.drawable.wood02,
                R.drawable.wood03,
                R.drawable.wood04,
                R.drawable.wood05};

        public static int[] gridNatural2 = {R.drawable.leather04_th,
                R.drawable.leather05_th,
                R.drawable.leather06_th,
                R.drawable.leather07_th,
                R.drawable.leather08_th,
                R.drawable.leather09_th,
                R.drawable.leather10_th,
                R.drawable.leather01_th,
                R.drawable.leather02_th,
                R.drawable.leather03_th,
                R.drawable.wood01_th,
                R.drawable.wood02_th,
                R.drawable.wood03_th,
                R.drawable.wood04_th,
                R.drawable.wood05_th};


        public static int[] gridLandscape = {R.drawable.widok01,
                R.drawable.widok02,
                R.drawable.widok03};

        public static int[] gridLandscape2 = {R.drawable.widok01_th,
                R.drawable.widok02_th,
                R.drawable.widok03_th};

        /**
         * The same fourteen ids as pasekPoziom. They are still kept as a separate array, so a
         * change to one list does not change the other.
         */
        public static int[] pasekPion = {R.drawable.a01,
                R.drawable.a02,
                R.drawable.a03,
                R.drawable.a04,
                R.drawable.a05,
                R.drawable.a06,
                R.drawable.a07,
                R.drawable.a08,
                R.drawable.a09,
                R.drawable.a10,
                R.drawable.a11,
                R.drawable.a12,
                R.drawable.a13,
                R.drawable.a14};

        public static int[] pasekPion2 = {R.drawable.a01_th,
                R.drawable.a02_th,
                R.drawable.a03_th,
                R.drawable.a04_th,
                R.drawable.a05_th,
                R.drawable.a06_th,
                R.drawable.a07_th,
                R.drawable.a08_th,
                R.drawable.a09_th,
                R.drawable.a10_th,
                R.drawable.a11_th,
                R.drawable.a12_th,
                R.drawable.a13_th,
                R.drawable.a14_th};

        /**
         * Matches pasekPion entry for entry and is reached through its own category index, 5.
         */
        public static int[] pasekPoziom = {R.drawable.a01,
                R.drawable.a02,
                R.drawable.a03,
                R.drawable.a04,
                R.drawable.a05,
                R.drawable.a06,
                R.drawable.a07,
                R.drawable.a08,
                R.drawable.a09,
                R.drawable.a10,
                R.drawable.a11,
                R.drawable.a12,
                R.drawable.a13,
                R.drawable.a14};

        public static int[] pasekPoziom2 = {R.drawable.a01_th,
                R.drawable.a02_th,
                R.drawable.a03_th,
                R.drawable.a04_th,
                R.drawable.a05_th,
                R.drawable.a06_th,
                R.drawable.a07_th,
                R.drawable.a08_th,
                R.drawable.a09_th,
                R.drawable.a10_th,
                R.drawable.a11_th,
                R.drawable.a12_th,
                R.drawable.a13_th,
                R.drawable.a14_th};

        /**
         * Built after every array it references, because static fields initialize in textual
         * order. Moved above them, it would capture null rows. The row index equals the gridTitles
         * index, so row 4 is pasekPion.
         */
        public static int[][] gridResources = {gridSimple, gridMaterial, gridNatural, gridLandscape, pasekPion, pasekPoziom};
        /**
         * Row for row and column for column, this mirrors gridResources: gridResourcesthumb[c][k]
         * is the thumbnail of gridResources[c][k].
         */
        public static int[][] gridResourcesthumb = {gridSimple2, gridMaterial2, gridNatural2, gridLandscape2, pasekPion2, pasekPoziom2};
    }
}
