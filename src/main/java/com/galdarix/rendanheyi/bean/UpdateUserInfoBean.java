/*
 * Plain holder for three user fields with getters and setters. curUserType starts at 0 and
 * headImgFile and username at null until set, and no value is checked.
 */
package com.galdarix.rendanheyi.bean;

public class UpdateUserInfoBean {

	private int curUserType;
	private String headImgFile;
	private String username;

	public int getCurUserType() {
		return curUserType;
	}

	public void setCurUserType(int curUserType) {
		this.curUserType = curUserType;
	}

	public String getHeadImgFile() {
		return headImgFile;
	}

	public void setHeadImgFile(String headImgFile) {
		this.headImgFile = headImgFile;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
