package com.telnevan.android.daily.dance.entity;

/** One status chip of an author's own works (id "1" published, "0" in review, "2" rejected). */
public class AuthorVideoStatusBean {
    private final String id;
    private final String name;

    public AuthorVideoStatusBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
