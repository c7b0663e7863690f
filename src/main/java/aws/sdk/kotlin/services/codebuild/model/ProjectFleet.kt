/*
 * Wraps one optional fleetArn in an immutable value built through a Builder. Since nothing is
 * required, build() never throws, and equals, hashCode and toString depend on fleetArn alone.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectFleet private constructor(builder: Builder) {
    public val fleetArn: String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectFleet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectFleet(")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null fleetArn gives 0; otherwise the result is the string's own hash code.
        var result = fleetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectFleet

        if (fleetArn != other.fleetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProjectFleet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fleetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectFleet) : this() {
            this.fleetArn = x.fleetArn
        }

        @PublishedApi
        internal fun build(): ProjectFleet = ProjectFleet(this)

        // Nothing needs correcting, so the Builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
