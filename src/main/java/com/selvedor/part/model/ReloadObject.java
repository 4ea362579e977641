/*
 * Carries the result of a job list reload: a reload mode and two job lists, one holding all
 * articles and one holding only the newly fetched ones.
 */
package com.selvedor.part.model;

import java.util.List;

public class ReloadObject {
    private final List<Job> newArticles;
    private final List<Job> articles;
    private final ReloadType reloadType;


    /**
     * Arguments come in the order reload type, all articles, new articles, which differs from the
     * field order. Swapping the two lists still compiles because both are List<Job>.
     */
    public ReloadObject(ReloadType reloadType, List<Job> articles, List<Job> newArticles) {
        this.newArticles = newArticles;
        this.articles = articles;
        this.reloadType = reloadType;
    }

    public List<Job> getNewArticles() {
        return newArticles;
    }

    public List<Job> getArticles() {
        return articles;
    }

    public ReloadType getReloadType() {
        return reloadType;
    }

    @Override
    public String toString() {
        return "ReloadObject{" +
                "newArticles=" + newArticles +
                ", articles=" + articles +
                ", reloadType=" + reloadType +
                '}';
    }

    public enum ReloadType {ReloadAll, InsertNew}
}
