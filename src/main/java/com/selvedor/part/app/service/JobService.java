/*
 * Wraps the job endpoints: applying to a job, listing applied jobs and fetching jobs by ID.
 * Endpoints that need a user send the auth token as a parameter; the fetch methods add it only
 * when one is given, so they also work without a login.
 */
package com.selvedor.part.app.service;

import android.text.TextUtils;

import bolts.Task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.selvedor.part.app.BaseService;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.model.Article;
import com.selvedor.part.model.Job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobService extends BaseService {
	public JobService(ApiClient apiClient) {
		super(apiClient);
	}

	@Override
	public void onDestroy() {

	}

	/**
	 * A null or empty answer is sent as an empty string, so apply_answer is always present.
	 */
	public Task<Job> applyJobByJobId(String jobId, String answer, String authToken) {
		String path = String.format("/v1/jobs/%s/apply.json", jobId);
		Map<String, String> params = new HashMap<>();
		params.put("authentication_token", authToken);
		params.put("apply_answer", TextUtils.isEmpty(answer) ? "" : answer);
		return apiClient.builder()
				.withHttpPost()
				.withPath(path)
				.withAddParams(params)
				.build(Job.class)
				.request();
	}

	private final TypeReference<List<Job>> jobListType = new TypeReference<List<Job>>() {};
	/**
	 * Only per_page is sent, with no page parameter.
	 */
	public Task<List<Job>> fetchAppliedJob(String authToken, int pageSize) {
		return apiClient.builder()
				.withHttpGet()
				.withPath("/v1/jobs/applied.json")
				.withAddParam("authentication_token", authToken)
				.withAddParam("per_page", pageSize)
				.build(jobListType)
				.request();
	}

	/**
	 * The token is omitted when null or empty, so the job can be fetched without a signed-in user.
	 */
	public Task<Job> fetchJobByJobId(String jobId, String authToken) {
		String path = String.format("/v1/jobs/%s.json", jobId);
		Map<String, String> params = new HashMap<>();
		if(!TextUtils.isEmpty(authToken)) {
			params.put("authentication_token", authToken);
		}

		return apiClient.builder()
				.withHttpGet()
				.withPath(path)
				.withAddParams(params)
				.build(Job.class)
				.request();
	}

	/**
	 * Each article's ID is used as the job ID. One article goes through fetchJobByJobId and is
	 * wrapped in a list. Several are joined into one path, for example "/v1/jobs/12,34.json", with
	 * the optional token added the same way.
	 */
	public Task<List<Job>> fetchJobsByArticles(List<Article> articleList, String authToken) {
		Task<List<Job>> task;
		if(articleList.size() == 1) {
			task = fetchJobByJobId(articleList.get(0).getArticleId(), authToken)
					.onSuccess(tJobResult -> {
						Job job = tJobResult.getResult();
						ArrayList<Job> list = new ArrayList<>();
						list.add(job);
						return list;
					});
		}else {
			List<String> ids = new ArrayList<>();
			for(Article article : articleList) {
				ids.add(article.getArticleId());
			}
			String idsString = TextUtils.join(",", ids);
			String path = String.format("/v1/jobs/%s.json", idsString);
			Map<String, String> params = new HashMap<>();
			if(!TextUtils.isEmpty(authToken)) {
				params.put("authentication_token", authToken);
			}

			task = apiClient.builder()
					.withHttpGet()
					.withPath(path)
					.withAddParams(params)
					.build(jobListType)
					.request();
		}

		return task;
	}

}
