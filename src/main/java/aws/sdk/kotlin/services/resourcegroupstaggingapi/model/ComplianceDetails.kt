package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information that shows whether resources in the specified Region are compliant with a specified tag policy.
 * @param complianceStatus   A Boolean value that indicates whether the resource is compliant with the tag policy for the
 * specified Region.
 * @param keysWithNoncompliantValues   Returns details about incorrectly formatted tag keys and values in a specified Region.
 * @param missingTagKeys   Returns details about missing tag keys in a specified Region.
 * @param noncompliantKeys   Tag keys that are not compliant.
 */
public class ComplianceDetails private constructor(builder: Builder) {
    /**
     * Every field is nullable, and a value the builder never set stays null instead of becoming
     * false or an empty list.
     */
    public val complianceStatus: Boolean? = builder.complianceStatus
    public val keysWithNoncompliantValues: List<String>? = builder.keysWithNoncompliantValues
    public val missingTagKeys: List<String>? = builder.missingTagKeys
    public val noncompliantKeys: List<String>? = builder.noncompliantKeys

    public companion object {
        @Suppress("NAME_SHADOWING")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ComplianceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceDetails(")
        append("complianceStatus=$complianceStatus,")
        append("keysWithNoncompliantValues=$keysWithNoncompliantValues,")
        append("missingTagKeys=$missingTagKeys,")
        append("noncompliantKeys=$noncompliantKeys")
        append(")")
    }

    /**
     * A null field adds 0. With only complianceStatus = true: 1231 * 31^3 = 36,672,721.
     */
    override fun hashCode(): Int {
        var result = complianceStatus?.hashCode() ?: 0
        result = 31 * result + (keysWithNoncompliantValues?.hashCode() ?: 0)
        result = 31 * result + (missingTagKeys?.hashCode() ?: 0)
        result = 31 * result + (noncompliantKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, so equality holds only between two
        // ComplianceDetails.
        if (other == null || this::class != other::class) return false

        other as ComplianceDetails

        if (complianceStatus != other.complianceStatus) return false
        // The lists compare by their elements in order, so the same keys in another order count as
        // different.
        if (keysWithNoncompliantValues != other.keysWithNoncompliantValues) return false
        if (missingTagKeys != other.missingTagKeys) return false
        if (noncompliantKeys != other.noncompliantKeys) return false

        return true
    }

    /**
     * Starts from this object's values and lets the block override them. The new object holds the
     * same list references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ComplianceDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceStatus: Boolean? = null
        public var keysWithNoncompliantValues: List<String>? = null
        public var missingTagKeys: List<String>? = null
        public var noncompliantKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComplianceDetails) : this() {
            this.complianceStatus = x.complianceStatus
            this.keysWithNoncompliantValues = x.keysWithNoncompliantValues
            this.missingTagKeys = x.missingTagKeys
            this.noncompliantKeys = x.noncompliantKeys
        }

        @PublishedApi
        internal fun build(): ComplianceDetails = ComplianceDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
