/*
 * Registers the device with the API and later patches its push token, region and push setting,
 * each keyed by the device ID.
 */
package com.selvedor.part.app.service;

import android.os.Build;
import android.text.TextUtils;

import bolts.Task;

import com.selvedor.part.app.BaseService;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class DeviceService extends BaseService {
	public DeviceService(ApiClient apiClient) {
		super(apiClient);
	}

	@Override
	public void onDestroy() {

	}

	/**
	 * The platform is always sent as "android" with the given device ID.
	 */
	public Task<UserInfo> createDevice(String deviceId) {
		return apiClient.builder()
				.withHttpPost()
				.withPath("/v1/devices.json")
				.withAddParam("device_id", deviceId)
				.withAddParam("platform", "android")
				.build(UserInfo.class)
				.request();
	}

	/**
	 * Only non-empty values are sent; if both are empty, the PATCH goes out with no parameters.
	 */
	public Task<UserInfo> updateGCMRegisterIdAndRegion(String deviceId, String regid, String region) {
		Map<String, String> params = new HashMap<>();
		if(!TextUtils.isEmpty(regid)){
			params.put("push_token", regid);
		}

		if(!TextUtils.isEmpty(region)) {
			params.put("region", region);
		}

		String path = String.format("/v1/devices/%s.json", deviceId);
		return apiClient.builder()
				.withHttpPatch()
				.withPath(path)
				.withAddParams(params)
				.build(UserInfo.class)
				.request();
	}

	/**
	 * The boolean is passed as is under the disable_region_push parameter.
	 */
	public Task<UserInfo> updateNewArticlePushPermission(String deviceId, boolean disable) {
		String path = String.format("/v1/devices/%s.json", deviceId);
		return apiClient.builder()
				.withHttpPatch()
				.withPath(path)
				.withAddParam("disable_region_push", disable)
				.build(UserInfo.class)
				.request();
	}
	/**
	 * The device family joins brand, manufacturer and model with single spaces. The format call
	 * without arguments returns the path unchanged.
	 */
	public Task<Void> reportRobot(String deviceId) {
		String path = String.format("/v1/google_bot_reports.json");
		String family = String.format("%s %s %s", Build.BRAND, Build.MANUFACTURER, Build.MODEL);
		return apiClient.builder()
				.withHttpPost()
				.withPath(path)
				.withAddParam("device_id", deviceId)
				.withAddParam("device_family", family)
				.build(Void.class)
				.request();
	}

}
