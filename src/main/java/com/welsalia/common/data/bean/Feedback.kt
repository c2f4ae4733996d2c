package com.welsalia.common.data.bean

// The body of MainApi.submitFeedback.
class Feedback
