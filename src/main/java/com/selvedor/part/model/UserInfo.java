/*
 * Immutable record of one user's device registration. Jackson builds it from the JSON keys id,
 * device_id, platform, push_token and region, skipping unknown keys. It exposes only getters and
 * toString. Because equals is not overridden, two instances with the same values are still
 * unequal.
 */
package com.selvedor.part.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {
    private final String userId;
    private final String deviceId;
    private final String platform;
    private final String pushToken;
    private final String region;


    /**
     * The JSON key "id" maps to userId. Any key absent from the JSON leaves its field null.
     */
    @JsonCreator
    public UserInfo(
            @JsonProperty("id") String userId,
            @JsonProperty("device_id") String deviceId,
            @JsonProperty("platform") String platform,
            @JsonProperty("push_token") String pushToken,
            @JsonProperty("region") String region) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.platform = platform;
        this.pushToken = pushToken;
        this.region = region;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The output includes the push token and device id, so anything that logs this string records
     * them.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", platform='" + platform + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", region='" + region + '\'' +
                '}';
    }
}
