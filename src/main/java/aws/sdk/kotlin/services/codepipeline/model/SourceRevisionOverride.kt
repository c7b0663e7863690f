/*
 * Specifies an override of one action's source revision by action name, revision type and revision
 * value, all required. The private constructor checks each with requireNotNull, so build throws
 * IllegalArgumentException naming the first missing field in declaration order. correctErrors
 * fills placeholders beforehand so build can succeed.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceRevisionOverride private constructor(builder: Builder) {
    public val actionName: String = requireNotNull(builder.actionName) { "A non-null value must be provided for actionName" }
    public val revisionType: SourceRevisionType = requireNotNull(builder.revisionType) { "A non-null value must be provided for revisionType" }
    public val revisionValue: String = requireNotNull(builder.revisionValue) { "A non-null value must be provided for revisionValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SourceRevisionOverride = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceRevisionOverride(")
        append("actionName=$actionName,")
        append("revisionType=$revisionType,")
        append("revisionValue=$revisionValue")
        append(")")
    }

    /**
     * All three fields are non-null, so their hashes combine directly. For example, hashes 1, 2
     * and 3 give (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = actionName.hashCode()
        result = 31 * result + revisionType.hashCode()
        result = 31 * result + revisionValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceRevisionOverride

        if (actionName != other.actionName) return false
        if (revisionType != other.revisionType) return false
        if (revisionValue != other.revisionValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SourceRevisionOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionName: String? = null
        public var revisionType: SourceRevisionType? = null
        public var revisionValue: String? = null

        @PublishedApi
        internal constructor()

        // Puts the non-null values back into the nullable builder fields, so a copy keeps all
        // three set unless its block clears one.
        @PublishedApi
        internal constructor(x: SourceRevisionOverride) : this() {
            this.actionName = x.actionName
            this.revisionType = x.revisionType
            this.revisionValue = x.revisionValue
        }

        @PublishedApi
        internal fun build(): SourceRevisionOverride = SourceRevisionOverride(this)

        internal fun correctErrors(): Builder {
            // Replaces only null fields: the name and value become empty strings and the type
            // becomes SdkUnknown("no value provided"), which lets build pass requireNotNull.
            if (actionName == null) actionName = ""
            if (revisionType == null) revisionType = SourceRevisionType.SdkUnknown("no value provided")
            if (revisionValue == null) revisionValue = ""
            return this
        }
    }
}
