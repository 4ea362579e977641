/*
 * Reads fields out of Action Cable style JSON messages with org.json and decodes chat payloads
 * with Gson. The read helpers catch JSONException and return null for malformed text or a missing
 * key, so null is their only failure signal. readAction, readChatGroupId and readResponseData all
 * reach the nested "message" object through readResponseMessage. The two decode methods instead
 * let Gson's JsonSyntaxException reach the caller.
 */
package com.selvedor.part.model.factory;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.model.chat.ChatMessage;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionCableFactory {


    /**
     * The identifier value is JSON encoded as a string, so it is parsed a second time before
     * channel is read. For example, {"identifier":"{\"channel\":\"ChatChannel\"}"} yields
     * ChatChannel.
     */
    public static String readChannel(String message) {
        try {
            JSONObject messageJson = new JSONObject(message);
            String identifier = messageJson.getString("identifier");

            JSONObject identifierJson = new JSONObject(identifier);
            return identifierJson.getString("channel");
        } catch (JSONException e) {
            return null;
        }
    }

    public static String readType(String message) {
        try {
            JSONObject messageJson = new JSONObject(message);
            return messageJson.getString("type");
        } catch (JSONException e) {
            return null;
        }


    }

    public static JSONObject readResponseMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            return jsonObject.getJSONObject("message");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * If readResponseMessage returns null, control skips to the final return null. A message
     * object without action throws into the catch instead, so both cases end in null.
     */
    public static String readAction(String message) {
        try {
            JSONObject responseMessage = readResponseMessage(message);
            if (responseMessage != null) {
                return responseMessage.getString("action");
            }
        } catch (JSONException e) {
            return null;
        }

        return null;
    }

    public static String readChatGroupId(String message) {
        try {
            JSONObject responseMessage = readResponseMessage(message);
            if (responseMessage != null) {
                return responseMessage.getString("chat_group_id");
            }
        } catch (JSONException e) {
            return null;
        }

        return null;
    }

    /**
     * data must be a JSON array inside message. An object or a string there makes getJSONArray
     * throw, and the method returns null.
     */
    public static JSONArray readResponseData(String message) {

        try {

            JSONObject jsonObject = readResponseMessage(message);
            if (jsonObject != null) {
                return jsonObject.getJSONArray("data");
            }
        } catch (JSONException e) {
            return null;
        }

        return null;
    }

    /**
     * The anonymous TypeToken subclass keeps the List<ChatGroup> element type that erasure would
     * otherwise drop, so Gson builds ChatGroup instances rather than generic maps. decodeMessages
     * relies on the same mechanism.
     */
    public static List<ChatGroup> decodeChatGroups(Gson gson, String json) throws JsonSyntaxException {
        return gson.fromJson(json, new TypeToken<List<ChatGroup>>() {
        }.getType());

    }

    public static List<ChatMessage> decodeMessages(Gson gson, String json) throws JsonSyntaxException {
        return gson.fromJson(json, new TypeToken<List<ChatMessage>>() {
        }.getType());

    }


}
