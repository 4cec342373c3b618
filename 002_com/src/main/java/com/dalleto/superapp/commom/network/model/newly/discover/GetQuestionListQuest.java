package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * 车主提问请求实体
 */
public class GetQuestionListQuest extends DiscoverBaseRequest {
}
