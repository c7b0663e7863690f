/*
 * Holds the inputs for creating a grant as an immutable value of ten optional fields, including
 * two lists and a nested GrantConstraints. A Builder gathers them, starting empty through the
 * companion invoke or from an existing request through copy. build hands the builder to the
 * private constructor, which reads each field once. The lists stay the same objects the builder
 * held, and equals, hashCode and toString all go through the ten fields in declaration order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGrantRequest private constructor(builder: Builder) {
    public val constraints: GrantConstraints? = builder.constraints
    /**
     * Null means unset, which equals and hashCode treat as distinct from false.
     */
    public val dryRun: Boolean? = builder.dryRun
    /**
     * Stored as the same list object the builder held, not a new list.
     */
    public val grantTokens: List<String>? = builder.grantTokens
    public val granteePrincipal: String? = builder.granteePrincipal
    public val granteeServicePrincipal: String? = builder.granteeServicePrincipal
    public val keyId: String? = builder.keyId
    public val name: String? = builder.name
    public val operations: List<GrantOperation>? = builder.operations
    public val retiringPrincipal: String? = builder.retiringPrincipal
    public val retiringServicePrincipal: String? = builder.retiringServicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateGrantRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGrantRequest(")
        append("constraints=$constraints,")
        append("dryRun=$dryRun,")
        append("grantTokens=$grantTokens,")
        append("granteePrincipal=$granteePrincipal,")
        append("granteeServicePrincipal=$granteeServicePrincipal,")
        append("keyId=$keyId,")
        append("name=$name,")
        append("operations=$operations,")
        append("retiringPrincipal=$retiringPrincipal,")
        append("retiringServicePrincipal=$retiringServicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        var result = constraints?.hashCode() ?: 0
        result = 31 * result + (dryRun?.hashCode() ?: 0)
        // A list hash depends on both its elements and their order, so the same tokens in another
        // order usually give a different request hash.
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (granteePrincipal?.hashCode() ?: 0)
        result = 31 * result + (granteeServicePrincipal?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (operations?.hashCode() ?: 0)
        result = 31 * result + (retiringPrincipal?.hashCode() ?: 0)
        result = 31 * result + (retiringServicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGrantRequest

        if (constraints != other.constraints) return false
        if (dryRun != other.dryRun) return false
        // Lists compare element by element in order, so [a, b] and [b, a] are unequal, and null is
        // unequal to an empty list.
        if (grantTokens != other.grantTokens) return false
        if (granteePrincipal != other.granteePrincipal) return false
        if (granteeServicePrincipal != other.granteeServicePrincipal) return false
        if (keyId != other.keyId) return false
        if (name != other.name) return false
        if (operations != other.operations) return false
        if (retiringPrincipal != other.retiringPrincipal) return false
        if (retiringServicePrincipal != other.retiringServicePrincipal) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateGrantRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var constraints: GrantConstraints? = null
        public var dryRun: Boolean? = null
        public var grantTokens: List<String>? = null
        public var granteePrincipal: String? = null
        public var granteeServicePrincipal: String? = null
        public var keyId: String? = null
        public var name: String? = null
        public var operations: List<GrantOperation>? = null
        public var retiringPrincipal: String? = null
        public var retiringServicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateGrantRequest) : this() {
            this.constraints = x.constraints
            this.dryRun = x.dryRun
            // Assigns the same list objects that x holds, so the builder and x share them until a
            // field is reassigned.
            this.grantTokens = x.grantTokens
            this.granteePrincipal = x.granteePrincipal
            this.granteeServicePrincipal = x.granteeServicePrincipal
            this.keyId = x.keyId
            this.name = x.name
            this.operations = x.operations
            this.retiringPrincipal = x.retiringPrincipal
            this.retiringServicePrincipal = x.retiringServicePrincipal
        }

        @PublishedApi
        internal fun build(): CreateGrantRequest = CreateGrantRequest(this)

        // Replaces constraints with a new GrantConstraints built from an empty builder, keeping
        // nothing from any earlier constraints value.
        public fun constraints(block: GrantConstraints.Builder.() -> Unit) {
            this.constraints = GrantConstraints.Builder().apply(block).build()
        }

        // Returns this builder as it is, with no field changed or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
