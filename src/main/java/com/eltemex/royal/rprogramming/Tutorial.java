package com.eltemex.royal.rprogramming;

/**
 * One row of a section's list: its topic, the page under assets/www/, its number and its line of
 * text.
 */
public class Tutorial {
    /**
     * The count field is stored but has no getter; the screen reads only topic, link and txtt.
     */
    private String topic, link, count, txtt;

    /**
     * All four arguments are Strings in the order topic, link, count, txtt, so a swapped pair
     * still compiles.
     */
    public Tutorial(String topic, String link, String count, String txtt) {
        this.topic = topic;
        this.link = link;
        this.count = count;
        this.txtt = txtt;
    }

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }

    public String getTxtt() {
        return txtt;
    }
}
