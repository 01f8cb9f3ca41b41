/*
 * Styling for a table screen: a cell background image, a font asset name, a colour string and a
 * row height, all fixed at construction.
 */
package com.miralio.models;

public class ScreenModel {

    private ImageModel tableCellBackground;
    private String tableFontName, tableTextColor;
    /**
     * The tests pass 0 and 70; with 70 the row's minimum height comes out as 70.
     */
    private int tableRowHeight;

    public ScreenModel(ImageModel tableCellBackground, String tableFontName, String tableTextColor, int tableRowHeight) {
        this.tableCellBackground = tableCellBackground;
        this.tableFontName = tableFontName;
        this.tableTextColor = tableTextColor;
        this.tableRowHeight = tableRowHeight;
    }

    public ImageModel getTableCellBackground() {
        return tableCellBackground;
    }

    public String getTableFontName() {
        return tableFontName;
    }

    public String getTableTextColor() {
        return tableTextColor;
    }

    public int getTableRowHeight() {
        return tableRowHeight;
    }
}
