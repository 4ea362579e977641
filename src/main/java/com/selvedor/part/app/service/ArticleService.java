/*
 * Fetches articles from the API. A single article is fetched by ID with a cache-allowed GET, while
 * several are fetched in one request by joining their IDs into the path.
 */
package com.selvedor.part.app.service;

import android.text.TextUtils;

import bolts.Task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.selvedor.part.app.BaseService;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.model.Article;

import java.util.ArrayList;
import java.util.List;

public class ArticleService extends BaseService {

	public ArticleService(ApiClient apiClient) {
		super(apiClient);
	}

	@Override
	public void onDestroy() {

	}



	public Task<Article> fetchArticle(String articleId) {
		String path = String.format("/v1/articles/%s.json", articleId);
		return apiClient.builder()
				.withHttpGetAllowCache()
				.withPath(path)
				.build(Article.class)
				.request();
	}

	private final TypeReference<List<Article>> articleListType = new TypeReference<List<Article>>() {};
	/**
	 * A one-item list reuses fetchArticle and wraps the result in a list. Otherwise the IDs are
	 * joined with commas: IDs "12" and "34" give "/v1/articles/12,34.json", sent as a plain GET
	 * without cache.
	 */
	public Task<List<Article>> fetchArticles(List<Article> articleList) {
		Task<List<Article>> task;
		if(articleList.size() == 1) {
			task = fetchArticle(articleList.get(0).getArticleId())
					.onSuccess(tArticleResult -> {
						Article article = tArticleResult.getResult();
						ArrayList<Article> articles = new ArrayList<>();
						articles.add(article);
						return articles;
					});
		}else {
			List<String> ids = new ArrayList<>();
			for(Article article : articleList) {
				ids.add(article.getArticleId());
			}
			String idsString = TextUtils.join(",", ids);
			String path = String.format("/v1/articles/%s.json", idsString);
			task= apiClient.builder()
					.withHttpGet()
					.withPath(path)
					.build(articleListType)
					.request();
		}
		return task;
	}

}
