/*
 * Plain data holder for a brochure record with a nullable Long id, a type, a headline, a text and
 * a PDF URL path; ExcursionBrochureDao builds it through the constructor and reads and writes it
 * through the getters and setters.
 */
package com.milatro.app.greendao;

public class ExcursionBrochure {

    private Long id;
    private String type;
    private String headline;
    private String text;
    private String pdfUrlPath;

    /**
     * Argument order matches the column order ExcursionBrochureDao.readEntity passes in, id first.
     */
    public ExcursionBrochure(Long id, String type, String headline, String text, String pdfUrlPath) {
        this.id = id;
        this.type = type;
        this.headline = headline;
        this.text = text;
        this.pdfUrlPath = pdfUrlPath;
    }

    public String getHeadline() {
        return headline;
    }

    public Long getId() {
        return id;
    }

    public String getPdfUrlPath() {
        return pdfUrlPath;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPdfUrlPath(String pdfUrlPath) {
        this.pdfUrlPath = pdfUrlPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
