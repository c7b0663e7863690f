/*
 * Holds one ACL as an immutable value. Its seven nullable fields are read from a Builder at
 * construction. The companion invoke and copy() both go through that Builder, and equals, hashCode
 * and toString each cover all seven fields in the same order, so the three stay consistent.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from invoke, copy or Builder.build().
 */
public class Acl private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * The list is stored as handed in, not copied, so this is the same object the builder held. A
     * MutableList that is changed after build() shows its changes here and in hashCode.
     */
    public val clusters: List<String>? = builder.clusters
    public val minimumEngineVersion: String? = builder.minimumEngineVersion
    public val name: String? = builder.name
    public val pendingChanges: AclPendingChanges? = builder.pendingChanges
    public val status: String? = builder.status
    public val userNames: List<String>? = builder.userNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Acl = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Acl(")
        append("arn=$arn,")
        append("clusters=$clusters,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("name=$name,")
        append("pendingChanges=$pendingChanges,")
        append("status=$status,")
        append("userNames=$userNames")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, using 0 for null. With only
     * name = "x" set: 0, 0, 0, then 31*0+120 = 120, then 3720, 115320 and 3574920 for the last
     * three nulls. Larger values wrap around Int silently.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clusters?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (pendingChanges?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes. Acl is final, so only another Acl can match, and then every
        // field must be equal.
        if (other == null || this::class != other::class) return false

        other as Acl

        if (arn != other.arn) return false
        if (clusters != other.clusters) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (name != other.name) return false
        if (pendingChanges != other.pendingChanges) return false
        if (status != other.status) return false
        if (userNames != other.userNames) return false

        return true
    }

    /**
     * Called with no block, this returns an Acl that is equal to the original but a separate
     * object. The block sees the current values and may overwrite any of them. The list references
     * are shared with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): Acl = Builder(this).apply(block).build()

    /**
     * A mutable staging area whose properties all start as null. build() and correctErrors() do no
     * validation, so an Acl with every field null is valid.
     */
    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var clusters: List<String>? = null
        public var minimumEngineVersion: String? = null
        public var name: String? = null
        public var pendingChanges: AclPendingChanges? = null
        public var status: String? = null
        public var userNames: List<String>? = null

        @PublishedApi
        internal constructor()

        // Used by copy(): it assigns each field from x so the block starts from the existing
        // values.
        @PublishedApi
        internal constructor(x: Acl) : this() {
            this.arn = x.arn
            this.clusters = x.clusters
            this.minimumEngineVersion = x.minimumEngineVersion
            this.name = x.name
            this.pendingChanges = x.pendingChanges
            this.status = x.status
            this.userNames = x.userNames
        }

        @PublishedApi
        internal fun build(): Acl = Acl(this)

        // Builds a new AclPendingChanges from an empty builder and replaces whatever was set
        // before. Values are not merged, so calling this twice keeps only the second result.
        public fun pendingChanges(block: AclPendingChanges.Builder.() -> Unit) {
            this.pendingChanges = AclPendingChanges.Builder().apply(block).build()
        }

        // Returns the builder unchanged: no defaults are filled in and no field is checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
