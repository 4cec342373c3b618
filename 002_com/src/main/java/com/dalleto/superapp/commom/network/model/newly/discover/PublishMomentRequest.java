package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * A post to publish.
 */
public class PublishMomentRequest {
}
