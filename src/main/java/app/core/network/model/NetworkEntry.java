/*
 * Holds five text fields describing a network entry (title, URL, category, remark and author),
 * each with a getter and a setter. The toString method builds a one-line text form from four of
 * these fields and leaves out the title.
 */
package app.core.network.model;

import app.ads.codec.ByteDecoder;

public class NetworkEntry {
    private String title;
    private String url;
    private String category;
    private String remark;
    private String author;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Each of the four fields is preceded by a decoded label and followed by a single quote,
        // and a closing brace ends the text. A null field appears as the word null through string
        // concatenation.
        return ByteDecoder.decodeLeadingKey((byte)41, new byte[]{}, new byte[]{}) + category + '\'' +
                ByteDecoder.decodeLeadingKey((byte)41, new byte[]{}, new byte[]{}) + url + '\'' +
                ByteDecoder.decodeLeadingKey((byte)41, new byte[]{}, new byte[]{}) + author + '\'' +
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)41) + remark + '\'' +
                '}';
    }

    public String getRemark() {
        return remark;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
