/*
 * Holds one posting, either an article or a job, built from JSON by Jackson through the annotated
 * constructor, with unknown JSON keys ignored. A copy constructor clones another Article and fills
 * an empty post type with "article". copyFromJob builds an Article from a Job. Equality and
 * hashing depend on articleId alone. Only the HTML body and the fulfil flag can change after
 * construction. Publication dates travel as epoch milliseconds through the nested serializer and
 * deserializer pair.
 */
package com.selvedor.part.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Article implements Serializable {

    /**
     * Post type values; ArticleAdapter compares against POST_TYPE_JOB to choose which label a row
     * shows.
     */
    public static final String POST_TYPE_ARTICLE = "article";
    public static final String POST_TYPE_JOB = "job";
    private final String articleId;
    private final String title;
    private final String sanitizedTitle;
    private final String partTimeType;
    private final String author;
    private final String pttArticleId;
    /**
     * Not final, unlike most fields, so setFulfil can update it after construction.
     */
    private boolean fulfil;
    /**
     * Mutable through setArticleHtml, so the body can be filled in after the object exists.
     */
    private String articleHtml;
    private final String pttURL;
    private final String worknowAppURL;
    private final List<String> regionTags;
    private final List<String> displayRegionTags;
    private final double hourlyWage;
    private final Date publishedAt;
    private final boolean feature;
    private final String postType;

    /**
     * Field-by-field copy. The tag lists and the Date are the same objects as in other, so
     * changing them in place shows up in both instances.
     */
    public Article(Article other) {
        articleId = other.getArticleId();
        title = other.getTitle();
        sanitizedTitle = other.getSanitizedTitle();
        partTimeType = other.getPartTimeType();
        author = other.getAuthor();
        pttArticleId = other.getPttArticleId();
        fulfil = other.isFulfil();
        articleHtml = other.getArticleHtml();
        pttURL = other.getPttURL();
        worknowAppURL = other.getWorknowAppURL();
        regionTags = other.getRegionTags();
        displayRegionTags = other.getDisplayRegionTags();
        hourlyWage = other.getHourlyWage();
        publishedAt = other.getPublishedAt();
        feature = other.isFeature();

        // TextUtils.isEmpty covers both null and "". For example, a source with a null post type
        // yields "article" here, while "job" is kept as is.
        if (TextUtils.isEmpty(other.getPostType())) {
            postType = POST_TYPE_ARTICLE;
        } else {
            postType = other.getPostType();
        }
    }

    /**
     * Maps snake_case JSON keys to fields. The "url" key feeds worknowAppURL, and "id" feeds
     * articleId. The post type is stored exactly as given, so unlike the copy constructor it can
     * stay null or empty.
     */
    @JsonCreator
    public Article(
            @JsonProperty("id") String articleId,
            @JsonProperty("title") String title,
            @JsonProperty("sanitized_title") String sanitizedTitle,
            @JsonProperty("part_time_type") String partTimeType,
            @JsonProperty("author") String author,
            @JsonProperty("ptt_article_id") String pttArticleId,
            @JsonProperty("fulfil") boolean fulfil,
            @JsonProperty("article_html") String articleHtml,
            @JsonProperty("ptt_url") String pttURL,
            @JsonProperty("url") String worknowAppURL,
            @JsonProperty("region_tags") @JsonDeserialize(as = ArrayList.class, contentAs = String.class) List<String> regionTags,
            @JsonProperty("display_region_tags") @JsonDeserialize(as = ArrayList.class, contentAs = String.class) List<String> displayRegionTags,
            @JsonProperty("hourly_wage") double hourlyWage,
            @JsonProperty("published_at") @JsonDeserialize(using = DateDeserializer.class) @JsonSerialize(using = DateSerializer.class) Date publishedAt,
            @JsonProperty("feature") boolean feature,
            @JsonProperty("post_type") String postType) {
        this.articleId = articleId;
        this.title = title;
        this.sanitizedTitle = sanitizedTitle;
        this.partTimeType = partTimeType;
        this.author = author;
        this.pttArticleId = pttArticleId;
        this.fulfil = fulfil;
        this.articleHtml = articleHtml;
        this.pttURL = pttURL;
        this.worknowAppURL = worknowAppURL;
        this.regionTags = regionTags;
        this.displayRegionTags = displayRegionTags;
        this.hourlyWage = hourlyWage;
        this.publishedAt = publishedAt;
        this.feature = feature;
        this.postType = postType;
    }

    /**
     * Uses the job title for both title and sanitizedTitle, and passes null for the ptt article id
     * and the ptt URL. The job's app URL is turned into a String with toString().
     */
    public static Article copyFromJob(Job job) {
        return new Article(
                job.getJobId(),
                job.getTitle(),
                job.getTitle(),
                job.getPartTimeType(),
                job.getAuthor(),
                null,
                job.isFulfil(),
                job.getArticleHtml(),
                null,
                job.getWorknowAppURL().toString(),
                job.getRegionTags(),
                job.getDisplayRegionTags(),
                job.getHourlyWage(),
                job.getPublishedAt(),
                job.isFeature(),
                job.getPostType());
    }

    public boolean isFeature() {
        return feature;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getSanitizedTitle() {
        return sanitizedTitle;
    }

    public String getPartTimeType() {
        return partTimeType;
    }

    public String getAuthor() {
        return author;
    }

    public String getPttArticleId() {
        return pttArticleId;
    }

    public boolean isFulfil() {
        return fulfil;
    }

    public String getArticleHtml() {
        return articleHtml;
    }

    public String getPttURL() {
        return pttURL;
    }

    public String getWorknowAppURL() {
        return worknowAppURL;
    }

    public List<String> getRegionTags() {
        return regionTags;
    }

    public List<String> getDisplayRegionTags() {
        return displayRegionTags;
    }

    public double getHourlyWage() {
        return hourlyWage;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    /**
     * Lets the HTML body be replaced after construction, for example once it has been fetched
     * separately.
     */
    public void setArticleHtml(String articleHtml) {
        this.articleHtml = articleHtml;
    }

    public void setFulfil(boolean fulfil) {
        this.fulfil = fulfil;
    }

    public String getPostType() {
        return postType;
    }

    /**
     * Two Articles with the same articleId are equal even if every other field differs, and
     * hashCode matches that rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Article article = (Article) o;

        return articleId.equals(article.articleId);

    }

    @Override
    public int hashCode() {
        return articleId.hashCode();
    }

    @Override
    public String toString() {
        return "Article{" +
                "articleId='" + articleId + '\'' +
                ", title='" + title + '\'' +
                ", sanitizedTitle='" + sanitizedTitle + '\'' +
                ", partTimeType='" + partTimeType + '\'' +
                ", author='" + author + '\'' +
                ", pttArticleId='" + pttArticleId + '\'' +
                ", fulfil=" + fulfil +
                ", articleHtml='" + articleHtml + '\'' +
                ", pttURL='" + pttURL + '\'' +
                ", worknowAppURL='" + worknowAppURL + '\'' +
                ", regionTags=" + regionTags +
                ", displayRegionTags=" + displayRegionTags +
                ", hourlyWage=" + hourlyWage +
                ", publishedAt=" + publishedAt +
                ", feature=" + feature +
                ", postType='" + postType + '\'' +
                '}';
    }

    /**
     * Writes the date as its epoch milliseconds inside a JSON string. For example, a Date 1500 ms
     * after the epoch is written as "1500".
     */
    public static class DateSerializer extends JsonSerializer<Date> {
        @Override
        public void serialize(Date t, JsonGenerator g, SerializerProvider s) throws IOException, JsonProcessingException {
            g.writeString(String.valueOf(t.getTime()));
        }
    }

    /**
     * Reads the value as a long. Jackson's getValueAsLong also parses numeric strings, so the
     * serializer's "1500" round-trips to the same Date. A value that cannot be read as a number
     * gives 0, which is the epoch start.
     */
    public static class DateDeserializer extends JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            long epochMilli = p.getValueAsLong();

            return new Date(epochMilli);
        }
    }
}
