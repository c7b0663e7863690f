/*
 * Stand-in for the runtime library's client package: the options a call carries in its context,
 * and idempotency tokens. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public object SdkClientOption {
    public val OperationName: AttributeKey<String> = AttributeKey("OperationName")
    public val IdempotencyTokenProvider: AttributeKey<IdempotencyTokenProvider> = AttributeKey("IdempotencyTokenProvider")
}

/** Makes the tokens that let a service recognise a repeated request. */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** A random UUID each time. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

/** The call's token provider, else the default one. */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = getOrNull(SdkClientOption.IdempotencyTokenProvider) ?: IdempotencyTokenProvider.Default
