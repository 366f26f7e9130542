/*
 * Holds one lyrics entry as five values fixed by the constructor. With no setters, an entry never
 * changes after it is built, and each getter returns its value as it was given, null included.
 */
package com.midanex.aartisangrah.models;

/**
 * One entry of the lyrics lists: the lyrics text, its image, title, mantra and background image.
 */
public class LyricsModel {

    private String lyrics;
    private int image;
    private String name;
    private String mantra;
    private int backgroundImage;

    public LyricsModel(String lyrics, int image, String name, String mantra, int backgroundImage) {
        this.lyrics = lyrics;
        this.image = image;
        this.name = name;
        this.mantra = mantra;
        this.backgroundImage = backgroundImage;
    }

    public String getLyrics() {
        return lyrics;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getMantra() {
        return mantra;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }
}
