package com.midanex.aartisangrah.models;

/**
 * One song of the aarti or chalisa list: its raw audio resource, the images the play screen
 * slides through (the first is also the list thumbnail) and its title.
 */
public class SongModel {

    private int songLink;
    /**
     * The array is stored and returned as given, not copied, so a caller's later changes show
     * here.
     */
    private int[] image;
    private String name;

    public SongModel(int songLink, int[] image, String name) {
        this.songLink = songLink;
        this.image = image;
        this.name = name;
    }

    public int getSongLink() {
        return songLink;
    }

    public int[] getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
