/*
 * Holds four optional strings for a version-stage update request as an immutable value. Each
 * property is read from a Builder when the private constructor runs, and the class has no setters,
 * so the values stay fixed. New instances come from the companion invoke, which starts from an
 * empty builder, or from copy, which starts from an existing request. equals, hashCode and
 * toString visit the four properties in declaration order.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSecretVersionStageRequest private constructor(builder: Builder) {
    public val moveToVersionId: String? = builder.moveToVersionId
    public val removeFromVersionId: String? = builder.removeFromVersionId
    public val secretId: String? = builder.secretId
    public val versionStage: String? = builder.versionStage

    public companion object {
        /**
         * The fresh builder starts with all four properties null, so anything the block leaves
         * unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateSecretVersionStageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSecretVersionStageRequest(")
        append("moveToVersionId=$moveToVersionId,")
        append("removeFromVersionId=$removeFromVersionId,")
        append("secretId=$secretId,")
        append("versionStage=$versionStage")
        append(")")
    }

    override fun hashCode(): Int {
        // Each later property multiplies the running value by 31 before adding its own hash, and a
        // null adds 0, so a request with all four null hashes to 0.
        var result = moveToVersionId?.hashCode() ?: 0
        result = 31 * result + (removeFromVersionId?.hashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        result = 31 * result + (versionStage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly before any property is compared. The checks that
        // follow use ==, so two nulls count as equal.
        if (other == null || this::class != other::class) return false

        other as UpdateSecretVersionStageRequest

        if (moveToVersionId != other.moveToVersionId) return false
        if (removeFromVersionId != other.removeFromVersionId) return false
        if (secretId != other.secretId) return false
        if (versionStage != other.versionStage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateSecretVersionStageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var moveToVersionId: String? = null
        public var removeFromVersionId: String? = null
        public var secretId: String? = null
        public var versionStage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSecretVersionStageRequest) : this() {
            this.moveToVersionId = x.moveToVersionId
            this.removeFromVersionId = x.removeFromVersionId
            this.secretId = x.secretId
            this.versionStage = x.versionStage
        }

        @PublishedApi
        internal fun build(): UpdateSecretVersionStageRequest = UpdateSecretVersionStageRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
