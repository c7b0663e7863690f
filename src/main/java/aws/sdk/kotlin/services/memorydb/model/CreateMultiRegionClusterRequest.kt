/*
 * Holds seven nullable settings for a multi-Region cluster request as an immutable value that is
 * filled in through a mutable Builder. Callers set fields inside a lambda, passed either to the
 * companion invoke or to copy, and build() then reads every field into read-only properties.
 * toString, hashCode and equals each walk the same seven fields in declaration order, so adding a
 * field means updating all three along with both Builder constructors.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every instance comes from Builder.build(). Each property is read
 * once from the builder, so reassigning a builder field afterwards does not change an instance
 * that was already built.
 */
public class CreateMultiRegionClusterRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val multiRegionClusterName: String? = builder.multiRegionClusterName
    public val multiRegionParameterGroupName: String? = builder.multiRegionParameterGroupName
    public val nodeType: String? = builder.nodeType
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateMultiRegionClusterRequest = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, separated by commas with no spaces, and unset ones print
     * as null, so an empty request begins
     * CreateMultiRegionClusterRequest(description=null,engine=null,...
     */
    override fun toString(): String = buildString {
        append("CreateMultiRegionClusterRequest(")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("multiRegionParameterGroupName=$multiRegionParameterGroupName,")
        append("nodeType=$nodeType,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines the seven field hashes with the factor 31, using 0 for null. With only description
     * set to hash h, the result is h times 31 to the sixth power, wrapping on Int overflow. With
     * nothing set, the result is 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (multiRegionParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of any other class is never equal, and
        // the cast below cannot fail once this check passes.
        if (other == null || this::class != other::class) return false

        other as CreateMultiRegionClusterRequest

        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (multiRegionParameterGroupName != other.multiRegionParameterGroupName) return false
        if (nodeType != other.nodeType) return false
        // Tag lists are compared element by element in order, and a null list is not equal to an
        // empty one.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this instance's fields, lets the block override some of them
     * and builds a new instance. The receiver is left untouched, and copy() with no block gives an
     * equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateMultiRegionClusterRequest = Builder(this).apply(block).build()

    /**
     * All fields start null and build() checks none of them, so a request can be built with any
     * subset of fields set.
     */
    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var multiRegionClusterName: String? = null
        public var multiRegionParameterGroupName: String? = null
        public var nodeType: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Used by copy(): it delegates to the empty constructor first, then takes over each field
        // value as it is.
        @PublishedApi
        internal constructor(x: CreateMultiRegionClusterRequest) : this() {
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.multiRegionClusterName = x.multiRegionClusterName
            this.multiRegionParameterGroupName = x.multiRegionParameterGroupName
            this.nodeType = x.nodeType
            this.tags = x.tags
        }

        // Passes the builder itself to the private constructor, which reads the fields. The
        // builder can still be changed and built again afterwards.
        @PublishedApi
        internal fun build(): CreateMultiRegionClusterRequest = CreateMultiRegionClusterRequest(this)

        // Returns this same builder without adjusting or filling in any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
