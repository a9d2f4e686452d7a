/*
 * Wraps a user info object as BaseEvent data, either passed in directly or parsed from a JSON
 * string.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.UserInfoWX;

import com.google.gson.Gson;

/**
 * 微信个人信息的事件
 */

public class WxUserInfoEvent extends BaseEvent<UserInfoWX> {

	public WxUserInfoEvent(UserInfoWX WX) {
		data = WX;
	}
	/**
	 * Gson returns null here for null or empty input and throws on malformed JSON.
	 */
	public WxUserInfoEvent(String s){
		data=new Gson().fromJson(s,UserInfoWX.class);
	}
}
