/*
 * Holds one hint card's title and drawable resource id, both fixed at construction;
 * HintGridFragment builds three of them and HintAdapter reads them when binding grid cells.
 */
package com.cyvilix.tekkengamethints;

import app.text.store.StringStore;

    //model class for managing hint grid items
    public class HintItem {

        /**
         * The four keys are fetched from StringStore when the class is first initialized.
         */
        public static final String KEY_1 = StringStore.get(7);
        public static final String KEY_2 = StringStore.get(8);
        public static final String KEY_3 = StringStore.get(9);
        public static final String KEY_4 = StringStore.get(10);

        private String title;
        private int imageResId;

        public HintItem(String hintTitle, int hintImageId){
            title = hintTitle;
            imageResId = hintImageId;
        }

        public String getTitle(){
            return title;
        }

        public int getImageResId(){
            return imageResId;
        }
    }
