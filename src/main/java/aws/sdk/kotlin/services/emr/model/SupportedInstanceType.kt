/*
 * Describes one instance type's hardware profile: architecture and family strings, storage flags,
 * memoryGb as a Float, and Int values for numberOfDisks, storageGb and vcpu. A lambda fills a
 * Builder, build passes it to the private constructor, and copy reseeds a builder from an existing
 * instance. All eleven fields are nullable, so a missing value is distinct from false or zero.
 * Equality compares every field, and the hash mixes them in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SupportedInstanceType private constructor(builder: Builder) {
    public val architecture: String? = builder.architecture
    public val ebsOptimizedAvailable: Boolean? = builder.ebsOptimizedAvailable
    public val ebsOptimizedByDefault: Boolean? = builder.ebsOptimizedByDefault
    public val ebsStorageOnly: Boolean? = builder.ebsStorageOnly
    public val instanceFamilyId: String? = builder.instanceFamilyId
    public val is64BitsOnly: Boolean? = builder.is64BitsOnly
    public val memoryGb: Float? = builder.memoryGb
    public val numberOfDisks: Int? = builder.numberOfDisks
    public val storageGb: Int? = builder.storageGb
    public val type: String? = builder.type
    public val vcpu: Int? = builder.vcpu

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupportedInstanceType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SupportedInstanceType(")
        append("architecture=$architecture,")
        append("ebsOptimizedAvailable=$ebsOptimizedAvailable,")
        append("ebsOptimizedByDefault=$ebsOptimizedByDefault,")
        append("ebsStorageOnly=$ebsStorageOnly,")
        append("instanceFamilyId=$instanceFamilyId,")
        append("is64BitsOnly=$is64BitsOnly,")
        append("memoryGb=$memoryGb,")
        append("numberOfDisks=$numberOfDisks,")
        append("storageGb=$storageGb,")
        append("type=$type,")
        append("vcpu=$vcpu")
        append(")")
    }

    /**
     * Boolean, Float and String fields use their hashCode, while the Int fields add their own
     * value directly, which matches Int.hashCode; null always adds 0. For example, with only vcpu
     * = 4 set, every step before it leaves result at 0, so the hash is 31 * 0 + 4 = 4.
     */
    override fun hashCode(): Int {
        var result = architecture?.hashCode() ?: 0
        result = 31 * result + (ebsOptimizedAvailable?.hashCode() ?: 0)
        result = 31 * result + (ebsOptimizedByDefault?.hashCode() ?: 0)
        result = 31 * result + (ebsStorageOnly?.hashCode() ?: 0)
        result = 31 * result + (instanceFamilyId?.hashCode() ?: 0)
        result = 31 * result + (is64BitsOnly?.hashCode() ?: 0)
        result = 31 * result + (memoryGb?.hashCode() ?: 0)
        // Using the Int itself as its hash means numberOfDisks = 0 and numberOfDisks = null add
        // the same 0, although equals still tells them apart.
        result = 31 * result + (numberOfDisks ?: 0)
        result = 31 * result + (storageGb ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (vcpu ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SupportedInstanceType

        if (architecture != other.architecture) return false
        if (ebsOptimizedAvailable != other.ebsOptimizedAvailable) return false
        if (ebsOptimizedByDefault != other.ebsOptimizedByDefault) return false
        if (ebsStorageOnly != other.ebsStorageOnly) return false
        if (instanceFamilyId != other.instanceFamilyId) return false
        if (is64BitsOnly != other.is64BitsOnly) return false
        if (memoryGb != other.memoryGb) return false
        if (numberOfDisks != other.numberOfDisks) return false
        if (storageGb != other.storageGb) return false
        if (type != other.type) return false
        if (vcpu != other.vcpu) return false

        return true
    }

    /**
     * A typical use changes one attribute: copy { vcpu = 8 } yields a new instance equal to the
     * original except for vcpu.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SupportedInstanceType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var architecture: String? = null
        public var ebsOptimizedAvailable: Boolean? = null
        public var ebsOptimizedByDefault: Boolean? = null
        public var ebsStorageOnly: Boolean? = null
        public var instanceFamilyId: String? = null
        public var is64BitsOnly: Boolean? = null
        public var memoryGb: Float? = null
        public var numberOfDisks: Int? = null
        public var storageGb: Int? = null
        public var type: String? = null
        public var vcpu: Int? = null

        @PublishedApi
        internal constructor()

        // Carries over all eleven fields so that copy starts from the full current state. A field
        // missed here would silently reset to null in every copy.
        @PublishedApi
        internal constructor(x: SupportedInstanceType) : this() {
            this.architecture = x.architecture
            this.ebsOptimizedAvailable = x.ebsOptimizedAvailable
            this.ebsOptimizedByDefault = x.ebsOptimizedByDefault
            this.ebsStorageOnly = x.ebsStorageOnly
            this.instanceFamilyId = x.instanceFamilyId
            this.is64BitsOnly = x.is64BitsOnly
            this.memoryGb = x.memoryGb
            this.numberOfDisks = x.numberOfDisks
            this.storageGb = x.storageGb
            this.type = x.type
            this.vcpu = x.vcpu
        }

        @PublishedApi
        internal fun build(): SupportedInstanceType = SupportedInstanceType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
