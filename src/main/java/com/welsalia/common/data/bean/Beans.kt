package com.welsalia.common.data.bean

// Request and response types named by MainApi; no caller reads a field of them yet.
class AdOptionInfo

class GoodInfo

class LoginReq

class LoginResp

class UpdateInfo

class User
