/*
 * Immutable snapshot of a report group's attributes: identifiers, timestamps, export settings,
 * status, tags and type, every one of them nullable. Instances come from invoke or copy, which run
 * a lambda on a Builder and call build. toString, hashCode and equals all walk the same eight
 * fields in declaration order. Adding a field therefore means updating all three, plus the
 * Builder's copy constructor.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReportGroup private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val created: Instant? = builder.created
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    public val lastModified: Instant? = builder.lastModified
    public val name: String? = builder.name
    public val status: ReportGroupStatusType? = builder.status
    /**
     * Holds the list reference given to the builder without a defensive copy, so later changes to
     * a mutable list passed in show up here.
     */
    public val tags: List<Tag>? = builder.tags
    public val type: ReportType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReportGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportGroup(")
        append("arn=$arn,")
        append("created=$created,")
        append("exportConfig=$exportConfig,")
        append("lastModified=$lastModified,")
        append("name=$name,")
        append("status=$status,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds eight hashes left to right as result = 31*result + h, with null counting as 0. If
        // only type is set, with hash 7, the result is 7, because the earlier zeros stay zero;
        // values set earlier are multiplied by 31 once per later field, and Int overflow wraps.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (exportConfig?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportGroup

        if (arn != other.arn) return false
        if (created != other.created) return false
        if (exportConfig != other.exportConfig) return false
        if (lastModified != other.lastModified) return false
        if (name != other.name) return false
        if (status != other.status) return false
        // List equality is order-sensitive, so the same tags in a different order make two groups
        // unequal.
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var created: Instant? = null
        public var exportConfig: ReportExportConfig? = null
        public var lastModified: Instant? = null
        public var name: String? = null
        public var status: ReportGroupStatusType? = null
        public var tags: List<Tag>? = null
        public var type: ReportType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportGroup) : this() {
            // Copies references rather than contents, so copy shares the tags list and the
            // exportConfig object with the original.
            this.arn = x.arn
            this.created = x.created
            this.exportConfig = x.exportConfig
            this.lastModified = x.lastModified
            this.name = x.name
            this.status = x.status
            this.tags = x.tags
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ReportGroup = ReportGroup(this)

        public fun exportConfig(block: ReportExportConfig.Builder.() -> Unit) {
            this.exportConfig = ReportExportConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
