/*
 * A key, a value and a third string for one grid cell, fixed at construction; nulls are stored as
 * given.
 */
package com.jalletia.grid_view;

public class TextViewGridView {
    public static class GridItem {
        public final String key, value, third;

        public GridItem(String key, String value, String third) {
            this.key = key;
            this.value = value;
            this.third = third;
        }
    }
}
