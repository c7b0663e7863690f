package aws.sdk.kotlin.services.codebuild.model

/**
 * Companion references for the request's nested block setters; each is invoked with a builder
 * block to produce that nested value.
 */
internal val awsSdkKotlinServicesCodebuildModelProjectArtifactsDslBuilderRef = ProjectArtifacts.Companion

internal val awsSdkKotlinServicesCodebuildModelBuildStatusConfigDslBuilderRef = BuildStatusConfig.Companion

internal val awsSdkKotlinServicesCodebuildModelProjectCacheDslBuilderRef = ProjectCache.Companion

internal val awsSdkKotlinServicesCodebuildModelProjectFleetDslBuilderRef = ProjectFleet.Companion

internal val awsSdkKotlinServicesCodebuildModelGitSubmodulesConfigDslBuilderRef = GitSubmodulesConfig.Companion

internal val awsSdkKotlinServicesCodebuildModelLogsConfigDslBuilderRef = LogsConfig.Companion

internal val awsSdkKotlinServicesCodebuildModelRegistryCredentialDslBuilderRef = RegistryCredential.Companion

internal val awsSdkKotlinServicesCodebuildModelSourceAuthDslBuilderRef = SourceAuth.Companion
