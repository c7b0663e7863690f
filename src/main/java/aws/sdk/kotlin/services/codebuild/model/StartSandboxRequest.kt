/*
 * Carries the two optional inputs for starting a sandbox, an idempotencyToken and a projectName,
 * as an immutable value made by its Builder. invoke builds from an empty Builder, while copy
 * builds from one preloaded with this instance's fields. equals, hashCode and toString all cover
 * both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSandboxRequest private constructor(builder: Builder) {
    public val idempotencyToken: String? = builder.idempotencyToken
    public val projectName: String? = builder.projectName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSandboxRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSandboxRequest(")
        // The comma ends the token part, so the text reads like
        // StartSandboxRequest(idempotencyToken=a,projectName=b).
        append("idempotencyToken=$idempotencyToken,")
        append("projectName=$projectName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = idempotencyToken?.hashCode() ?: 0
        // Folds the two hashes with the multiplier 31, nulls counting as 0: a null token and a
        // projectName hashing to 7 give 31 * 0 + 7 = 7.
        result = 31 * result + (projectName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSandboxRequest

        if (idempotencyToken != other.idempotencyToken) return false
        if (projectName != other.projectName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartSandboxRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idempotencyToken: String? = null
        public var projectName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSandboxRequest) : this() {
            this.idempotencyToken = x.idempotencyToken
            this.projectName = x.projectName
        }

        @PublishedApi
        internal fun build(): StartSandboxRequest = StartSandboxRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
