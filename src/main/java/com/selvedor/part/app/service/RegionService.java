/*
 * Lists available regions and fetches a region's articles page by page through the shared API
 * client.
 */
package com.selvedor.part.app.service;

import bolts.Task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.selvedor.part.app.BaseService;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.model.Article;

import java.util.List;

public class RegionService extends BaseService {
	private final TypeReference<List<String>> regionListType = new TypeReference<List<String>>() {};
	private final TypeReference<List<Article>> articleListType = new TypeReference<List<Article>>() {};

	public RegionService(ApiClient apiClient) {
		super(apiClient);
	}

	@Override
	public void onDestroy() {

	}

	public Task<List<String>> fetchRegions() {
		return apiClient.builder()
				.withHttpGet()
				.withPath("/v1/regions.json")
				.build(regionListType)
				.request();
	}

	/**
	 * pageIndex counts from zero and is sent as a one-based page, so index 0 requests page=1.
	 */
	public Task<List<Article>> fetchArticles(String region, int pageIndex, int pageSize) {
		String path = String.format("/v1/regions/%s/articles.json", region);
		return apiClient.builder()
				.withHttpGet()
				.withPath(path)
				.withAddParam("page", pageIndex + 1)
				.withAddParam("per_page", pageSize)
				.build(articleListType)
				.request();
	}
}
