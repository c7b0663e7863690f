/*
 * Lists the auth options an EventBridge operation may use, the preferred first.
 */
package aws.sdk.kotlin.services.eventbridge.auth

import aws.smithy.kotlin.runtime.auth.AuthOption

public interface EventBridgeAuthSchemeProvider {
    public suspend fun resolveAuthScheme(params: EventBridgeAuthSchemeParameters): List<AuthOption>
}
